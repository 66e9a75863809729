package com.peldador.android.video;

import android.graphics.Bitmap;

import java.util.LinkedList;
import java.util.List;

/**
 * The segments VideoComposer puts together, in order, with the image that image segments show.
 */
public class VideoSegmentManager {
    public final List<VideoSegment> segments = new LinkedList<>();
    /** Shown by image segments; null shows black frames. */
    public Bitmap overlayBitmap;

    private final String outputDirectory;

    public VideoSegmentManager(String outputDirectory) {
        this.outputDirectory = outputDirectory;
    }

    /** Where the composer keeps the clips it makes along the way. */
    public String getOutputDirectory() {
        return outputDirectory;
    }
}
