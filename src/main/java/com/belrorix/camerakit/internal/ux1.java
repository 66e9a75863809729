package com.belrorix.camerakit.internal;

/**
 * A time zone of the compact calendar classes.
 */
public abstract class ux1 {
}
