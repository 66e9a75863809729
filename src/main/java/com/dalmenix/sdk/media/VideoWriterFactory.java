package com.dalmenix.sdk.media;

/** Creates the writers that the lens core records video with. */
public interface VideoWriterFactory {
    VideoWriter createVideoWriter(String path, int width, int height);
}
