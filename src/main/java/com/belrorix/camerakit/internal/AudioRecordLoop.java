/*
 * Runs as a capture thread that starts the wrapper's AudioRecord, reads fixed-size byte buffers,
 * and adds each one to every queue in the wrapper's queue map as an AudioFrame. When the wrapper's
 * stopped flag is set, it stops the recorder. The wrapper holds all shared state: the recorder,
 * buffer size, frame factory, queue map and stop flag.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import unnamed.*;

public final class AudioRecordLoop implements Runnable {
    public final AudioRecordWrapper wrapper;

    public AudioRecordLoop(AudioRecordWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName("AudioRecordWrapperRunnable");
        AudioRecord audioRecord = this.wrapper.audioRecord;
        if (audioRecord != null) {
            audioRecord.startRecording();
        }
        // Reads buffers and hands each one to every registered queue until stopped.
        while (!this.wrapper.stopped) {
            AudioRecordWrapper wrapper = this.wrapper;
            AudioRecord record = wrapper.audioRecord;
            if (record != null) {
                int bufferSize = wrapper.bufferSize;
                // A fresh array is made on each pass, so frames already queued keep their own
                // bytes.
                byte[] buffer = new byte[bufferSize];
                // read returns the number of bytes read. This can be less than bufferSize or a
                // negative error code, and it is stored in the frame unchanged.
                int read = record.read(buffer, 0, bufferSize);
                // getClass throws NullPointerException if frameFactory is null.
                this.wrapper.frameFactory.getClass();
                AudioFrame frame = new AudioFrame(buffer, read);
                // Every queue receives the same frame object. BlockingQueue.add throws
                // IllegalStateException if a bounded queue is full.
                for (Map.Entry entry : (Set<Map.Entry>) this.wrapper.queues.entrySet()) {
                    ((BlockingQueue) entry.getValue()).add(frame);
                }
            }
        }
        AudioRecord stoppedRecord = this.wrapper.audioRecord;
        if (stoppedRecord != null) {
            stoppedRecord.stop();
        }
    }
}
