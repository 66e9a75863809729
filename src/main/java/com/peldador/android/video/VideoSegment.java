package com.peldador.android.video;

/**
 * One piece of a composed video: a span of a source video file, or the segment manager's overlay
 * image shown for the duration.
 */
public class VideoSegment {
    /** 1 for an image segment; else the segment comes from the video file source. */
    public int sourceType;
    /** The video file; unused for an image segment. */
    public String source;
    /** Where in the source the segment starts; 0 copies the source without re-encoding. */
    public long startTimeUs;
    public long durationUs;
    /** Where in the composed video the segment starts. */
    public long presentationTimeUs;
}
