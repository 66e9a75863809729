package com.belrorix.camerakit.internal;

/** An object that tags are attached to. */
public interface TagOwner {
}
