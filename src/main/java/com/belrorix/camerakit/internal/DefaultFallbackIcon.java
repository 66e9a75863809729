package com.belrorix.camerakit.internal;

/** The icon shown when no other icon is given. */
public final class DefaultFallbackIcon extends AbstractFallbackBase {
    public static final DefaultFallbackIcon INSTANCE = new DefaultFallbackIcon();

    private DefaultFallbackIcon() {
    }

    @Override
    public String toString() {
        return "DefaultFallbackIcon";
    }
}
