package com.belrorix.camerakit.internal;

/** Describes a created element. */
public class Descriptor {
}
