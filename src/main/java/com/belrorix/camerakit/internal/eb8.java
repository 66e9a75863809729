package com.belrorix.camerakit.internal;

/**
 * The default {@link eb8}: {@link #a}.
 */
public final class eb8 {
    public static final eb8 a = new eb8();
}
