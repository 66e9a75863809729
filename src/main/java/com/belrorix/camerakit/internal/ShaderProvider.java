package com.belrorix.camerakit.internal;

/** Hands out compiled vertex and fragment shaders. */
public interface ShaderProvider {
}
