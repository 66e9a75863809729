package com.belrorix.camerakit.internal;

/** A result of the lens carousel's session: the lenses it holds, or another outcome. */
public abstract class CarouselResult {
}
