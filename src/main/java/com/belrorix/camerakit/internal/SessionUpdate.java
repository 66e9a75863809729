package com.belrorix.camerakit.internal;

/** A completable source of a session step. */
public interface SessionUpdate {
}
