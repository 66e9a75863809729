package com.belrorix.camerakit.internal;

/**
 * The position of a JSON token among the tokens (tokens are numbered from 1).
 */
public final class JsonTokenOrdinals {
    private JsonTokenOrdinals() {
    }

    public static int a(int token) {
        if (token == 0) {
            throw new NullPointerException();
        }
        return token - 1;
    }
}
