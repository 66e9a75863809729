package com.belrorix.camerakit.internal;

/** Decodes splice information of a stream. */
public final class ds7 implements ix5 {
}
