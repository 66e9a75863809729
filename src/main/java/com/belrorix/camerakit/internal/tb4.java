package com.belrorix.camerakit.internal;

/** Decodes stream metadata sent in ICY headers. */
public final class tb4 implements ix5 {
}
