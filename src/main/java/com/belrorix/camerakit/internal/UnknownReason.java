package com.belrorix.camerakit.internal;

/** The reason given when a session starts for no known cause. */
public final class UnknownReason {
}
