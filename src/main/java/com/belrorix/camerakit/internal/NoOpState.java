/*
 * Shared BaseHolderB instance with no fields of its own, built with constructor argument 0.
 */
package com.belrorix.camerakit.internal;

public final class NoOpState extends BaseHolderB {
    public static final NoOpState INSTANCE = new NoOpState();

    public NoOpState() {
        super(0);
    }
}
