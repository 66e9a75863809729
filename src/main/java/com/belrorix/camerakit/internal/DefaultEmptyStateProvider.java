/*
 * Single shared EmptyStateProvider whose superclass receives 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultEmptyStateProvider extends EmptyStateProvider {
    public static final DefaultEmptyStateProvider INSTANCE = new DefaultEmptyStateProvider();

    public DefaultEmptyStateProvider() {
        super(0);
    }
}
