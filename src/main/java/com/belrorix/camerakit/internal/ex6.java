package com.belrorix.camerakit.internal;

/** Data that an {@link OffsetDataPiece} places at an offset. */
public class ex6 implements pc0 {
}
