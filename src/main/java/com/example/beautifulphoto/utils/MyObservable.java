/*
 * One process-wide java.util.Observable: post calls setChanged before notifyObservers, because
 * notifyObservers does nothing while the changed flag is unset.
 */
package com.example.beautifulphoto.utils;

import java.util.Observable;

/**
 * The app-wide Observable through which one screen tells the others what happened, e.g.
 * "PrePayActivity" once an order is paid.
 */
public class MyObservable extends Observable {
    private static final MyObservable instance = new MyObservable();

    public static MyObservable getInstance() {
        return instance;
    }

    public void post(Object arg) {
        setChanged();
        notifyObservers(arg);
    }
}
