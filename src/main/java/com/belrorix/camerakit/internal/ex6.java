package com.belrorix.camerakit.internal;

/** Data that a {@link OffsetDataPiece} places at an offset. */
public class ex6 implements pc0 {
}
