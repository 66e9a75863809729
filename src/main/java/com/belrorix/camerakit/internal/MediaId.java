package com.belrorix.camerakit.internal;

/** The id of a media item. */
public interface MediaId {
}
