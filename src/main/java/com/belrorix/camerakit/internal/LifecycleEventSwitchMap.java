/*
 * Builds a table that maps each Lifecycle.Event ordinal to a fixed case number from 1 to 7. The
 * table is sized to the enum, so every constant has a slot.
 */
package com.belrorix.camerakit.internal;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    // Ordinal lookup used by switch statements over Lifecycle.Event
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Case numbers follow the order of these statements, not the enum's ordinals; for example,
        // ON_PAUSE maps to 1.
        ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        ordinals[Lifecycle.Event.ON_START.ordinal()] = 5;
        ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
        ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }

}
