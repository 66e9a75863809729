/*
 * Hands out the single shared EventListener2 instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SharedProvider {
    public static EventListener2 getSharedInstance() {
        return EventListener2.INSTANCE;
    }
}
