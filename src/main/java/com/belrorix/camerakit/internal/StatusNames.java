/*
 * Maps status code 1 to SUCCESS, 2 to DROP_FRAME, and any other value to the text null.
 */
package com.belrorix.camerakit.internal;

public abstract class StatusNames {
    public static String statusName(int status) {
        return status == 1 ? "SUCCESS" : status == 2 ? "DROP_FRAME" : "null";
    }
}
