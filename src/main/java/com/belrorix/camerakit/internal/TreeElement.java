package com.belrorix.camerakit.internal;

/** An element of a tree of values: a list, an object or a single value. */
public abstract class TreeElement {
}
