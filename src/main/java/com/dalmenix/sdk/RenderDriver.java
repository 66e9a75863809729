package com.dalmenix.sdk;

/** Drives the rendering of the lens core. */
public interface RenderDriver {
}
