package com.belrorix.camerakit.internal;

/**
 * Position of a JsonStreamReader token (as peek() gives it) among the tokens.
 */
public abstract class JsonTokens {
    public static int ordinal(int token) {
        return token - 1;
    }
}
