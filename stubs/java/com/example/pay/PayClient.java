/*
 * Stand-in for the payment service, which can't be had here. It takes no money: every payment
 * answers unpaid, unless a test's own call to setPaid(true) says otherwise.
 */
package com.example.pay;

public class PayClient {
    private static boolean paid;

    public static void setPaid(boolean paid) {
        PayClient.paid = paid;
    }

    public static boolean pay(String orderSn, String money) {
        return paid;
    }
}
