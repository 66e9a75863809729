package com.belrorix.camerakit.internal;

import unnamed.*;

/** Names a period for a call handler. */
public interface PeriodKey {
}
