/*
 * Passes a ComponentContext to ComponentBase2 and adds no state or behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class ContextBoundComponent extends ComponentBase2 {
    public ContextBoundComponent(final ComponentContext context) {
        super(context);
    }
}
