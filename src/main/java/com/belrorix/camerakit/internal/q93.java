package com.belrorix.camerakit.internal;

/** A sample stream that holds no samples. */
public final class q93 implements u97 {
}
