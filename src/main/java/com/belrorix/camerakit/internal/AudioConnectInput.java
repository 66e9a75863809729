/*
 * Zero-argument function that, when invoked, connects the stored input to the stored
 * AudioProcessor and returns the result converted by NoOpCloseable.toDisposable; each invoke call
 * connects again.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.*;

public final class AudioConnectInput extends Lambda implements Function0 {
    public final AudioProcessor processor;
    public final AudioProcessor.Input input;

    public AudioConnectInput(AudioProcessor.Input input, AudioProcessor audioProcessor) {
        super(0);
        this.processor = audioProcessor;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        return NoOpCloseable.toDisposable(this.processor.connectInput(this.input));
    }
}
