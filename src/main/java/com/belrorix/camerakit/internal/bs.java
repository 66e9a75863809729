package com.belrorix.camerakit.internal;

/** Message building of compiled Kotlin code (short name): a builder that starts with a text. */
public final class bs {
    private bs() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
