/*
 * Applies the lens core's sound effects to audio frames and times each pass for registered
 * listeners. applySoundEffects is reached through both apply overloads. Once the lens core is
 * disposed it does no processing. Otherwise it reconfigures the core's audio parameters when the
 * frame's limit, size or capacity differs from the buffered previous frame, replaces that buffered
 * frame with a pooled copy, and passes the samples to applySoundEffectsToInt16Data. createSingle
 * and toObservable9 wrap the same work in a Signal and return Unit2 directly when the core is
 * already disposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class SoundEffectOperation implements Operation {
    public final LensCore2 lensCore;
    public final AudioSettings audioSettings;
    public final LensCoreWrapper operationHelper;
    /**
     * Holds the previous frame as an AudioFrame; its limit, size and capacity decide whether the
     * core must be reconfigured.
     */
    public final Box audioBuffer;
    /**
     * A byte array kept across calls and resized to match the frame data length when needed.
     */
    public final Box scratchBuffer;
    /**
     * Each listener receives the elapsed milliseconds of every pass; copy-on-write iteration works
     * on a snapshot, so changes to the list during a pass do not disturb it.
     */
    public final CopyOnWriteArrayList listeners;
    public final ElapsedTimeSource systemClock;
    public final QualifiedSchedulers timeProvider;

    @Override
    public final Signal createSingle(Object o) {
        // A disposed core short-circuits to a single Unit2 value without creating a
        // SubscriberAction.
        return lensCore.disposed ? Signal.just(Unit2.INSTANCE) : Signal.create(new SubscriberAction(lensCore, this, o));
    }

    public final Object applySoundEffects(Object o) {
        LensCore2 lensCore = this.lensCore;
        Unit2 unit2 = Unit2.INSTANCE;
        // The clock is read only when listeners exist, so passes without listeners make no timing
        // calls.
        boolean isNotEmpty = !this.listeners.isEmpty();
        long elapsed = isNotEmpty ? this.systemClock.getElapsed(TimeUnit.MILLISECONDS) : 0;
        Unit2 processed;

        if (!lensCore.disposed) {
            LSCoreManagerWrapper coreManager = ((Task3) lensCore.core.holder.getValue()).wrapper;
            processed = unit2;
            AudioFrame audioFrame = (AudioFrame) o;

            AudioState state = operationHelper.state;
            this.audioSettings.enabled = false;

            // Reconfigure the core only when the frame format changes.
            if (audioFrame.limit != ((AudioFrame) this.audioBuffer.value).limit
                    || audioFrame.size != ((AudioFrame) this.audioBuffer.value).size
                    || audioFrame.capacity != ((AudioFrame) this.audioBuffer.value).capacity) {
                if (this.audioSettings.enabled) {
                    this.scratchBuffer.value = new byte[audioFrame.capacity];
                }
                // For example, a previous frame of capacity 4096 followed by one of capacity 8192
                // triggers this call with the new size, capacity and limit; frames of the same
                // format skip it.
                coreManager.setAudioParameters(audioFrame.size, audioFrame.capacity, audioFrame.limit);
            }
            ((AudioFrame) this.audioBuffer.value).recycle();
            // The old buffered frame is recycled first, then replaced by a pooled copy of this
            // frame's fields; the next call compares against that copy.
            this.audioBuffer.value = PooledBuffers.obtain(audioFrame.data, audioFrame.offset, audioFrame.limit, audioFrame.size, audioFrame.capacity);

            byte[] samples;
            if (this.audioSettings.enabled) {
                byte[] data = audioFrame.data;

                if (data.length != ((byte[]) this.scratchBuffer.value).length) {
                    this.scratchBuffer.value = new byte[data.length];
                }
                ByteOps.copyInto(audioFrame.data, (byte[]) this.scratchBuffer.value, 0, 0, 14);
                samples = (byte[]) this.scratchBuffer.value;
            } else {
                samples = audioFrame.data;
            }
            // The core gets the chosen sample array together with the frame's offset and size.
            coreManager.applySoundEffectsToInt16Data(samples, audioFrame.offset, audioFrame.size);
        } else {
            processed = null;
        }

        // The result is Unit2.INSTANCE whether or not the core was disposed, because processed is
        // either that same value or null.
        Object result = unit2;

        if (processed != null) {
            result = processed;
        }

        if (isNotEmpty) {
            // The measured time spans the whole pass, including reconfiguration. For example,
            // clock readings of 100 and 103 ms give every listener 3 ms.
            long elapsed2 = this.systemClock.getElapsed(TimeUnit.MILLISECONDS) - elapsed;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).record(elapsed2);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Builds a fixed description from constant pieces and Unit2.INSTANCE; no field of this
        // instance appears in it.
        return StringBuilderHelper.appendAll(StringConcat.concatStrings("Operation[name: ", "", ", defaultValue: "), Unit2.INSTANCE, ", trace: ", false, ']');
    }

    public SoundEffectOperation(LensCore2 lensCore2, AudioSettings audioSettings, LensCoreWrapper operationHelper, Box audioBuffer, Box scratchBuffer) {

        this.lensCore = lensCore2;
        this.audioSettings = audioSettings;
        this.operationHelper = operationHelper;
        this.audioBuffer = audioBuffer;
        this.scratchBuffer = scratchBuffer;
        this.listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The clock and schedulers are taken once from the lens core at construction and reused
        // for every pass.
        this.systemClock = this.lensCore.clock();
        this.timeProvider = this.lensCore.schedulers();
    }

    @Override
    public final Observable2 timeout(long duration, TimeUnit timeUnit) {
        Intrinsics.c(timeUnit, "timeUnit");
        // Creates a stream from a ConnectionSubscriber on this operation and flatMaps it through a
        // RetryTimerFunction that carries the duration and unit.
        return Observable2.create(new ConnectionSubscriber(this)).flatMap(new RetryTimerFunction(duration, timeUnit, this));
    }

    @Override
    public final Object apply(FilterInput input) {
        return applySoundEffects(input);
    }

    @Override
    public final Object apply(Object obj) {
        return applySoundEffects(obj);
    }

    @Override
    public final Observable2 toObservable9(Object input) {
        // Converts the Signal from createSingle, so a disposed core yields a single Unit2 value.
        Observable2 observable = createSingle(input).toObservable();
        Intrinsics.b(observable, "toSingle(input).toObservable()");
        return observable;
    }
}
