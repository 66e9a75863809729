package com.belrorix.camerakit.internal;

/**
 * Resolves the content behind an import source (implementations observe and resolve it).
 */
public interface CarouselResolver {
}
