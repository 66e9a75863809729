/*
 * Single-constant enum, so every reset event is one shared value.
 */
package com.belrorix.camerakit.internal;

public enum LensResetEvent {
    INSTANCE;
}
