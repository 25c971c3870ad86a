/*
 * Turns an exception into its toString text.
 */
package com.welvonix.utils;

public class ErrorHandler {

    public static String getString(Exception e) {
        return e.toString();
    }
}
