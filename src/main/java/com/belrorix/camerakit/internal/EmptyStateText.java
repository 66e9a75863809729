/*
 * Shared state text, built with code 0, whose string form is empty.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateText extends StateText {
    public static final EmptyStateText INSTANCE = new EmptyStateText();

    public EmptyStateText() {
        super(0);
    }

    @Override
    public final String toString() {
        return "";
    }
}
