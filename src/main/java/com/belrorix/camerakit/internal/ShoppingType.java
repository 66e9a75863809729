/*
 * Provides a shared category instance whose toString is "Shopping"; the public constructor still
 * allows other instances.
 */
package com.belrorix.camerakit.internal;

public final class ShoppingType extends AbstractCategory {

    public static final ShoppingType INSTANCE = new ShoppingType();

    public ShoppingType() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Shopping";
    }
}
