package com.belrorix.camerakit.internal;

/** A list of float values. */
public interface FloatList extends java.util.List {
}
