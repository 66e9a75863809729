/*
 * Shared singleton exposed as INSTANCE; it constructs AbstractTask with 0.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEmptyState extends AbstractTask {

    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();

    public DefaultEmptyState() {
        super(0);
    }

}
