package com.dalmenix.sdk;

/** Drives the rendering of the lens core. */
public interface RenderDriver {
    void start();

    void stop();

    void release();
}
