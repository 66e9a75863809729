package com.belrorix.camerakit.internal;

import unnamed.ImageRotation;

/** An image from outside the lens: its uri, size and rotation. */
public abstract class ExternalImageData {
    public ExternalImageData(int marker) {
    }

    public abstract MediaUri getUri();

    public abstract int getHeight();

    public abstract ImageRotation getRotation();
}
