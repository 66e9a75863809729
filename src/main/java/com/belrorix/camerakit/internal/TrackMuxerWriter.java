/*
 * Writes one track's samples, video or otherwise audio, for a muxer. start subscribes to the
 * muxer's sample stream. Each sample is first recorded into a five-slot bounded queue, then moved
 * onto frameSource and turned, one at a time and in order, into a completable that runs a
 * WriteSampleTask. When the stream ends, fails or is disposed, markTrackEnded sets the track's
 * ended flag on the shared MuxerSession and wakes any waiting threads.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;
import unnamed.*;

public final class TrackMuxerWriter {

    public final Scheduler2 frameSource;

    public final SampleSource muxer;
    public final boolean measureLatency;

    /**
     * Keeps at most five recent elements; writeSample drops the oldest to make room.
     */
    public final BoundedQueue pendingQueue;

    public final BoundedQueue secondaryQueue;

    public final Lazy2 presentationLatency;

    public final Lazy2 clockLatency;

    public final Provider3 muxerProvider;

    public final Lazy2 writerLazy;

    public final Lazy2 stateHolder;

    public final TrackType trackType;

    public TrackMuxerWriter(SampleSourceImpl muxer, Provider3 muxerProvider, TrackType trackType, Scheduler2 frameSource, boolean measureLatency, MuxerConfig config) {
        Preconditions3.checkNotNullParameter(muxerProvider, "muxerProvider");
        Preconditions3.checkNotNullParameter(trackType, "trackType");
        this.muxer = muxer;
        this.muxerProvider = muxerProvider;
        this.trackType = trackType;
        this.frameSource = frameSource;
        this.measureLatency = measureLatency;
        // Each factory receives this writer, and its value is built on first getValue, not here.
        this.writerLazy = Lazies.of(new WriterFactory(this));
        this.pendingQueue = new BoundedQueue(5);
        this.secondaryQueue = new BoundedQueue(5);
        this.presentationLatency = Lazies.of(new PresentationLatencyFactory(this));
        this.stateHolder = Lazies.of(new StateHolderFactory(this));
        this.clockLatency = Lazies.of(new ClockLatencyFactory(this));
    }

    public static final void markTrackEnded(TrackMuxerWriter writer) {
        // Getting the writer lazily builds it even if no sample was written; the value must be a
        // MuxerSession or the cast fails.
        MuxerWriter value = (MuxerWriter) writer.writerLazy.getValue();
        TrackType trackType = writer.trackType;
        MuxerSession session = (MuxerSession) value;
        // The flags are set under the session's monitor so waiting threads see them, and notifyAll
        // runs only when waitCount shows a thread is waiting.
        synchronized (session) {
            if (trackType == TrackType.VIDEO) {
                session.videoEnded = true;
            } else {
                session.audioEnded = true;
            }
            if (session.waitCount > 0) {
                session.notifyAll();
            }
        }
    }

    public static final void onStarted(TrackMuxerWriter writer) {
        // nothing to do when the sample stream starts
    }

    /**
     * Wraps the write in an action completable, so it runs only when concatMapCompletable
     * subscribes to it.
     */
    public static final Completable writeSampleCompletable(TrackMuxerWriter writer, AsyncElement sample) {
        return new ActionCompletable(new WriteSampleTask(writer, sample));
    }

    public final void writeSample(AsyncElement asyncElement) {
        // Only value elements carry a MuxerSample with a timestamp; other elements skip latency
        // tracking but are still queued.
        if (asyncElement instanceof AsyncValueElement) {
            long sampleTimestamp = ((MuxerSample) ((AsyncValueElement) asyncElement).value).bufferInfo.presentationTimeUs;
            // presentationTimeUs divided by 1000 gives milliseconds, for example 33366 µs becomes
            // 33 ms, recorded beside the elapsed-realtime clock reading.
            if (this.measureLatency) {
                ((LongList) this.presentationLatency.getValue()).add(sampleTimestamp / 1000);
                ((LongList) this.clockLatency.getValue()).add(SystemClock.elapsedRealtime());
            }
        }
        BoundedQueue pendingQueue = this.pendingQueue;
        synchronized (pendingQueue) {
            // With maxSize 5, adding a sixth element first removes the oldest, so the queue holds
            // the latest five.
            if (pendingQueue.queue.size() >= pendingQueue.maxSize) {
                pendingQueue.queue.remove();
            }
            pendingQueue.queue.add(asyncElement);
        }
    }

    public final ConfigurationCompletable start() {
        Observable2 samples = this.muxer.samples();
        EventConsumer noOp = Schedulers.NOOP;
        // The first two hooks are no-ops; only the third calls onStarted.
        return samples.doOnLifecycle(noOp, noOp, new Disposable() {
            @Override
            public final void run() {
                TrackMuxerWriter.onStarted(TrackMuxerWriter.this);
            }
        }).doOnNext(new ValueConsumer3() {
            @Override
            public final void accept(Object obj) {
                TrackMuxerWriter.this.writeSample((AsyncElement) obj);
            }
        }).observeOn(this.frameSource).concatMapCompletable(new IoThrowingFunction() {
            @Override
            public final Object apply(Object obj) {
                return TrackMuxerWriter.writeSampleCompletable(TrackMuxerWriter.this, (AsyncElement) obj);
            }
        }).doFinally(new Disposable() {
            @Override
            public final void run() {
                TrackMuxerWriter.markTrackEnded(TrackMuxerWriter.this);
            }
        });
    }
}
