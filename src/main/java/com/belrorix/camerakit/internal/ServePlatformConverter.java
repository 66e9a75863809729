package com.belrorix.camerakit.internal;

/** Turns the numbers of the serve platforms field into its values. */
public final class ServePlatformConverter implements EnumConverter {
}
