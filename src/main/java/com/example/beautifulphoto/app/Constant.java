/*
 * Holds the app ID and a base URL that is built from it once, when the class loads.
 */
package com.example.beautifulphoto.app;

public class Constant {
    public static String APP_ID = "291";

    public static String agree_url = "https://static.photo-host.example/static/"+APP_ID+"/p";
}
