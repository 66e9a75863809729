/*
 * Supplier that reads one audio frame from the recording session on each call and starts recording
 * on the first call. The started flag makes the setup run once. Setup moves the audio clock to
 * SIGNAL_TO_START, records the start timestamp, flushes the recorder and then sets the clock to
 * STARTED.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;
import unnamed.*;

public final class StartRecordingStage extends Function0Impl implements Supplier {
    public final AudioRecorderSource recordingSession;

    public StartRecordingStage(AudioRecorderSource recordingSession) {
        super(0);
        this.recordingSession = recordingSession;
    }

    @Override
    public final Object get() {
        if (!this.recordingSession.started) {
            // The getClass calls have no effect other than throwing if the logger or data source
            // is null.
            this.recordingSession.logger.getClass();
            this.recordingSession.started = true;
            this.recordingSession.audioClock.setState(PlaybackState2.SIGNAL_TO_START);
            ((Clock2) this.recordingSession.dataSource).getClass();
            // elapsedRealtime is monotonic time since boot, so the timestamp is unaffected by
            // wall-clock changes.
            this.recordingSession.audioClock.metrics.setStartAudioRecordingTimestampMs(SystemClock.elapsedRealtime());
            AudioSink audioRecorder = this.recordingSession.audioRecorder;
            // Startup needs audioRecorder to be set; if it is missing, an uninitialized-property
            // error is thrown.
            if (audioRecorder == null) {
                Preconditions3.throwUninitialized("audioRecorder");
                throw null;
            } else {
                audioRecorder.flush();
                this.recordingSession.audioClock.setState(PlaybackState2.STARTED);
            }
        }
        AudioRecorderSource.readFrame(this.recordingSession);
        return Unit2.INSTANCE;
    }

}
