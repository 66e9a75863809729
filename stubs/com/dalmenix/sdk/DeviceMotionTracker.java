package com.dalmenix.sdk;

/**
 * Stand-in for the lens renderer's native core device motion tracker (a JNI library that is not
 * rebuilt). It tracks nothing; closing it releases the display rotation subscription it was
 * given.
 */
public interface DeviceMotionTracker extends java.io.Closeable {
}
