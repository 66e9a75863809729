/*
 * Contract for an audio stage that is configured with an input format, then takes input buffers
 * and an end-of-stream signal and hands back output buffers; flush and reset clear its state.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import unnamed.*;

public interface AudioProcessor2 {

    ByteBuffer EMPTY_BUFFER =
            ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputFormat) throws ErrorCause;

    boolean isActive();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean hasPendingOutput();

    void flush();

    void reset();
}
