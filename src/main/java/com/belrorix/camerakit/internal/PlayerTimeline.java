package com.belrorix.camerakit.internal;

/** The timeline a player listener is told about. */
public final class PlayerTimeline {
}
