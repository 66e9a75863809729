package com.belrorix.camerakit.internal;

/** Builds a string one character at a time. */
public final class CharBuilder {
    private final StringBuilder builder = new StringBuilder();

    public CharBuilder append(char ch) {
        builder.append(ch);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
