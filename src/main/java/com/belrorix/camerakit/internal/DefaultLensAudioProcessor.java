/*
 * Connects an audio Input to the current lens's audio processor. connectInput subscribes to the
 * session's lens stream, and each lens emission becomes a completable that subscribes to the
 * input's frames once it is itself subscribed. Each frame is copied into a pooled buffer, handed
 * to the lens processor and recycled. The resulting subscription is stored in the session's
 * pendingInput holder, which connectInput also reads to decide whether to connect at all.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;
import unnamed.*;

public final class DefaultLensAudioProcessor implements AudioProcessor {

    public final LensAudioProcessor session;

    @Override
    public Closeable connectInput(Input input) {
        Intrinsics2.checkParameterNotNull(input, "input");
        // A DISPOSED marker is swapped for EmptyResult.INSTANCE, so the check below asks that
        // object for isActive instead of comparing against the marker.
        Releasable2 subscription = (Releasable2) session.pendingInput.subscription.get();
        if (subscription == Observables.DISPOSED) {
            subscription = EmptyResult.INSTANCE;
        }
        // inactive is true only for a non-null holder value whose isActive() is false; a null
        // value or an active one goes on to a new connection.
        boolean inactive = !(subscription == null || subscription.isActive());

        input.toString();
        // An input is already connected: hand back a closeable that does nothing.
        if (inactive) {
            return DefaultLensAudioProcessor::noop;
        }

        Observable2 processorRelay = session.inputs;

        Intrinsics2.checkExpressionNotNull(processorRelay, "processorRelay");

        Releasable2 frameSubscription = LensObservables.withLogging(
                processorRelay.map(handle -> processFrames(input, (wj6) handle)),
                "DefaultLensAudioProcessor", 4).subscribe();

        // Observables.replace stores the new subscription in the shared holder that the next
        // connectInput call reads; the returned Closeable wraps that same subscription.
        Observables.replace(this.session.pendingInput.subscription, frameSubscription);
        return NoOpCloseable.asCloseable(frameSubscription);
    }

    public DefaultLensAudioProcessor(LensAudioProcessor session) {
        super();
        this.session = session;
    }

    public static final CompletableBase createFrameHandler(Input input, LensHandle handle) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        return CompletableBase.create((CompletableCallback) callback -> {
            subscribeToFrames(input, handle, callback);
        });
    }

    public static final void noop() {
    }

    public static final SessionUpdate processFrames(Input input, wj6 lens) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        // When the lens value is absent, EmptyCompletable.INSTANCE is used instead, so nothing
        // subscribes to the input.
        return (SessionUpdate) lens.map(handle -> createFrameHandler(input, (LensHandle) handle))
                .orElse(EmptyCompletable.INSTANCE);
    }

    public static final void processFrame(Input input, LensHandle handle, Input.Frame frame) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        byte[] buffer = frame.getBuffer();
        int samplesCount = frame.getSamplesCount();
        int channels = input.getChannels();
        // The frame's bytes and sample count, plus the input's sample rate, channels and buffer
        // size, are packed into one pooled buffer per frame.
        PooledByteBuffer2 pooled = PooledBuffers.obtain(buffer, samplesCount, input.getSampleRate(), channels, input.getBufferSize());

        try {
            Intrinsics2.checkNotNull(handle);
            handle.getProcessor().process(pooled);
        } finally {
            pooled.recycle();
            frame.recycle();
        }
    }

    public static final void subscribeToFrames(final Input input, final LensHandle handle, Marker callback) {
        Intrinsics2.checkParameterNotNull(input, "$input");
        // The input subscription is set as the completable callback's disposable, which ties its
        // lifetime to that completable.
        ActionDisposable frames = NoOpCloseable.fromCloseable(
                input.subscribeTo(frame -> processFrame(input, handle, frame)));
        ((MarkerCallback) callback).setDisposable(frames);
    }
}
