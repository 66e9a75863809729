package com.belrorix.camerakit.internal;

/**
 * Base of the SDK's view states; subclasses compare, hash and print by their fields.
 */
public abstract class ViewState {

    public ViewState() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public ViewState(int kind) {
    }

    /** The state after {@code value}; a state that holds no value stays as it is. */
    public Object update(Object value) {
        return this;
    }
}
