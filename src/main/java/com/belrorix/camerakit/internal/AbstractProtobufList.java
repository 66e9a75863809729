package com.belrorix.camerakit.internal;

/** Base of the protobuf copy's lists. */
public abstract class AbstractProtobufList extends java.util.AbstractList {
}
