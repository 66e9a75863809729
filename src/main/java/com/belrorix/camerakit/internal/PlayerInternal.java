package com.belrorix.camerakit.internal;

/** The player's internal side that a media clock reports to. */
public interface PlayerInternal {
}
