package com.belrorix.camerakit.internal;

/** Gives the source text of a shader resource, with the given preprocessor definitions. */
public interface ShaderSourceProvider {

    String getSource(int resId);

    String getSource(int resId, String... definitions);
}
