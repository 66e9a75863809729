/*
 * Shared INSTANCE for the lenses product, passing 0 to Product and printing as "Lenses".
 */
package com.belrorix.camerakit.internal;

public final class LensesProduct extends Product implements Input {
    public static final LensesProduct INSTANCE = new LensesProduct();

    public LensesProduct() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Lenses";
    }
}
