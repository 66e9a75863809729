package com.belrorix.camerakit.internal;

/** A list of int fields of a message. */
public interface ProtoIntList {
}
