package com.belrorix.camerakit.internal;

/** The action chosen when the flag is on. */
public final class DefaultAction {
    public static final DefaultAction INSTANCE = new DefaultAction();

    private DefaultAction() {
    }
}
