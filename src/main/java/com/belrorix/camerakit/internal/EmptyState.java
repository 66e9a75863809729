/*
 * EMPTY is a shared instance, and the constructor passes a fixed label and 0 to LabeledState.
 */
package com.belrorix.camerakit.internal;

public final class EmptyState extends LabeledState {
    public static final EmptyState EMPTY = new EmptyState();

    public EmptyState() {
        super("", 0);
    }
}
