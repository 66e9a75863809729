/*
 * Stateless lifecycle event shared as START; toString returns the literal Start.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StartState extends LifecycleEvent2 {
    public static final StartState START = new StartState();

    public StartState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
