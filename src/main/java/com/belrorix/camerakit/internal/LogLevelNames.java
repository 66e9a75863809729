/*
 * Maps log-level codes 1 to 5 to their names, from ERROR through USER.
 */
package com.belrorix.camerakit.internal;

public abstract class LogLevelNames {
    public static final LogLevelFormatter DEFAULT = new LogLevelFormatter();

    public static String levelToName(int i) {
        if (i == 1) {
            return "ERROR";
        }
        if (i == 2) {
            return "WARNING";
        }
        if (i == 3) {
            return "INFO";
        }
        if (i == 4) {
            return "DEBUG";
        }
        // Any code outside 1 to 5 throws NullPointerException through throw null.
        if (i != 5) {
            throw null;
        }
        return "USER";
    }

    public static String levelToString(int i) {
        if (i == 1) {
            return "ERROR";
        }
        if (i == 2) {
            return "WARNING";
        }
        if (i == 3) {
            return "INFO";
        }
        if (i == 4) {
            return "DEBUG";
        }
        if (i == 5) {
            return "USER";
        }
        // Unlike levelToName, an unknown code gives the text "null" instead of throwing.
        return "null";
    }
}
