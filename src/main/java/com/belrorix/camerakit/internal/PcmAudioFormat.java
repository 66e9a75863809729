package com.belrorix.camerakit.internal;

public class PcmAudioFormat {
    public static final PcmAudioFormat NOT_SET = null; // LCTODO
    public int encoding;
    public Object sampleRate;
    public Object channelCount;

}
