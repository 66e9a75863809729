package com.belrorix.camerakit.internal;

import unnamed.*;

/** Watches the periods of a timeline. */
public final class TimelinePeriod {
}
