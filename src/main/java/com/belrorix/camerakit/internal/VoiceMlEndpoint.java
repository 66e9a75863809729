package com.belrorix.camerakit.internal;

/** The endpoint of voice recognition. */
public enum VoiceMlEndpoint {
    PRODUCTION
}
