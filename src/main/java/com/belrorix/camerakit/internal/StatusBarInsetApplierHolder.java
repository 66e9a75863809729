package com.belrorix.camerakit.internal;

/** Holds the one status-bar inset applier of the application. */
public final class StatusBarInsetApplierHolder {
    public static StatusBarInsetApplier INSTANCE;

    private StatusBarInsetApplierHolder() {
    }
}
