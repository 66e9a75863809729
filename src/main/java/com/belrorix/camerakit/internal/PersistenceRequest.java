package com.belrorix.camerakit.internal;

/** A request to the lens persistence store. */
public abstract class PersistenceRequest {
}
