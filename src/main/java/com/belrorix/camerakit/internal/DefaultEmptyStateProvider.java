package com.belrorix.camerakit.internal;

public final class DefaultEmptyStateProvider extends EmptyStateProvider {
    public static final DefaultEmptyStateProvider INSTANCE = new DefaultEmptyStateProvider();

    public DefaultEmptyStateProvider() {
        super(0);
    }
}
