package com.belrorix.camerakit.internal;

/**
 * The default {@link vf8}: {@link #a}.
 */
public final class vf8 {
    public static final vf8 a = new vf8();
}
