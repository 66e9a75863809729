package com.belrorix.camerakit.internal;

/**
 * An action of the text-input processor: update the text ({@link UpdateText}) or the keyboard
 * state.
 */
public abstract class TextInputAction {
    /** {@code marker} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public TextInputAction(int marker) {
    }
}
