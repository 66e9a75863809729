package com.belrorix.camerakit.internal;
import java.nio.ByteBuffer;


public abstract class AbstractAudioProcessor {
    public abstract PcmAudioFormat getOutputFormat(PcmAudioFormat inputAudioFormat) throws ErrorCause;
    public abstract void convert(ByteBuffer inputBuffer);
    public abstract AudioFormatSpec onConfigure(AudioFormatSpec audioFormat) throws ErrorCause;
    public abstract void queueInput(ByteBuffer inputBuffer);
}
