/*
 * Selection value for "all", built by passing 0 to ButtonBase and shown as "All" by toString.
 */
package com.belrorix.camerakit.internal;

public final class AllSelection extends ButtonBase {
    public static final AllSelection INSTANCE = new AllSelection();

    public AllSelection() {
        super(0);
    }

    public String toString() {
        return "All";
    }
}
