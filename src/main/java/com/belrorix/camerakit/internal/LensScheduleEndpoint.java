package com.belrorix.camerakit.internal;

/** The endpoint that lens schedules come from. */
public enum LensScheduleEndpoint {
    GLOBAL
}
