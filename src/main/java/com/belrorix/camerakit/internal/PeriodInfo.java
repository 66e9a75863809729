package com.belrorix.camerakit.internal;

import unnamed.*;

/** What is known about one period of a timeline. */
public final class PeriodInfo {
}
