package com.belrorix.camerakit.internal;

/** A list of float values. */
public interface tq6 extends java.util.List {
}
