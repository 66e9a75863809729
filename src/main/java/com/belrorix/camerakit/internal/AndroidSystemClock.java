package com.belrorix.camerakit.internal;

/** The system's clock: elapsed real time comes from android.os.SystemClock. */
public final class AndroidSystemClock implements PlayerClock {
}
