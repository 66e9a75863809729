package com.belrorix.camerakit.internal;

/** Decodes event messages. */
public final class ob3 implements ix5 {
}
