/*
 * Maps button kinds 1 to 3 to names; any other value yields the text "null", not a null reference.
 */
package com.belrorix.camerakit.internal;

public abstract class ButtonKind {
    public static String nameOf(int kind) {
        if (kind == 1) {
            return "";
        }
        if (kind == 2) {
            return "CaptureButton";
        }
        return kind == 3 ? "FriendBased" : "null";
    }
}
