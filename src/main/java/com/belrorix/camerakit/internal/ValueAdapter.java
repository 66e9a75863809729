package com.belrorix.camerakit.internal;

/** Reads and writes values of one type. */
public abstract class ValueAdapter {
}
