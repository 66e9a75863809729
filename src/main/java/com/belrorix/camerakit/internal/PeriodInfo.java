package com.belrorix.camerakit.internal;

/** What is known about one period of a timeline. */
public final class PeriodInfo {
}
