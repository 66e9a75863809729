package com.belrorix.camerakit.internal;

public final class EncoderStartAction extends AbstractFunction implements Supplier2 {
    public final Recorder recorder;
    public final Encoder encoder;

    public EncoderStartAction(Recorder recorder, Encoder encoder) {
        super(0);
        this.recorder = recorder;
        this.encoder = encoder;
    }

    @Override
    public final Object get() {
        int mode = this.recorder.earlyInitRecorderMode;
        // A mode of 0 means the property was never initialized
        if (mode == 0) {
            Intrinsics2.throwUninitialized("earlyInitRecorderMode");
            throw null;
        }
        // Every mode except 1 needs the encoder started before the recorder
        if (1 != mode) {
            EncoderBase base = this.encoder;
            base.logger.log("start encoder", new Object[0]);
            base.codec.start();
        }
        this.recorder.start();
        return Unit2.INSTANCE;
    }
}
