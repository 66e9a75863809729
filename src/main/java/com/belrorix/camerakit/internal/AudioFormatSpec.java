package com.belrorix.camerakit.internal;

public class AudioFormatSpec {
    public static final AudioFormatSpec NOT_SET = null; // LCTODO
    public int encoding;
    public Object sampleRate;
    public Object channelCount;

}
