/*
 * Scheduler subclass that exposes a shared INSTANCE and passes 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class EmptyScheduler extends BaseScheduler {

    public static final EmptyScheduler INSTANCE = new EmptyScheduler();

    public EmptyScheduler() {
        super(0);
    }
}
