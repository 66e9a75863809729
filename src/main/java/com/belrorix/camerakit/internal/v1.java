package com.belrorix.camerakit.internal;

/** Base of the protobuf copy's lists. */
public abstract class v1 extends java.util.AbstractList {
}
