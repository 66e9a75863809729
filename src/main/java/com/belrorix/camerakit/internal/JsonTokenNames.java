package com.belrorix.camerakit.internal;

/**
 * The names of the JSON tokens (tokens are numbered from 1).
 */
public final class JsonTokenNames {
    private static final String[] NAMES = {"BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING",
            "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    private JsonTokenNames() {
    }

    public static String a(int token) {
        return token >= 1 && token <= NAMES.length ? NAMES[token - 1] : "null";
    }
}
