package com.belrorix.camerakit.internal;

/** The uri of a media item. */
public interface MediaUri {
}
