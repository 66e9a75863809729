package com.belrorix.camerakit.internal;

/** An entry of a service registry. */
public interface ServiceEntry {
}
