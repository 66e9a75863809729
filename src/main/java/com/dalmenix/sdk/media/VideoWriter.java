package com.dalmenix.sdk.media;

/** Writes the frames the lens core renders to a video file. */
public interface VideoWriter {
}
