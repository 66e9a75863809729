package com.belrorix.camerakit.internal;

/** The media data that a load event is about. */
public final class LoadDetails {
}
