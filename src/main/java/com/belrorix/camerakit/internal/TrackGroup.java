package com.belrorix.camerakit.internal;

/** A group of tracks that hold the same content in different formats. */
public final class TrackGroup {
}
