/*
 * An enum with a single constant, DEFAULT, and nothing else.
 */
package com.belrorix.camerakit.internal;

public enum ClockSource {
    DEFAULT;
}
