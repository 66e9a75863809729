/*
 * Callback interface that receives a message together with one of five severity levels.
 */
package com.dalmenix.sdk;

public interface Logger {

    enum LogLevel {
        ERROR,
        WARNING,
        INFO,
        DEBUG,
        USER
    }

    void printMessage(LogLevel level, String message);
}
