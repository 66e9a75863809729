package com.belrorix.camerakit.internal;

/**
 * The settings a renderer is created with.
 */
public final class RendererConfig {
}
