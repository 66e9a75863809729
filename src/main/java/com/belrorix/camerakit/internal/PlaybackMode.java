package com.belrorix.camerakit.internal;

/** How a lens's media plays; DEFAULT is the mode of the default playback parameters. */
public enum PlaybackMode {
    DEFAULT
}
