package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The settings an {@link AbstractCaptureConfig} is built from: the capture source, its size and
 * depth, whether the image is mirrored, stabilized or flipped, and the filters applied to it.
 */
public class CaptureConfigBuilder {
    public CaptureSource source;
    public int width;
    public int height;
    public int depth;
    public boolean mirrored;
    public boolean stabilized;
    public boolean flipped;
    public List filters;
}
