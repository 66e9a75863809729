/*
 * Factory that builds a MediaSession from its audio, input and video sources, track writer,
 * output, handler and frame sink. Only mediaTransaction is null-checked; the other arguments pass
 * through unchecked, and each call creates a new session.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import unnamed.*;

public final class MediaSessionFactory implements Marker7 {
    public final MediaSession createSession(AudioRecorderSource audioRecorderSource, InputSource inputSource, VideoSource videoSource, TrackMuxerWriter trackWriter, MediaOutput mediaOutput, Handler handler, FrameSink frameSink, boolean enabled, LensIdentifier mediaTransaction) {
        Intrinsics2.checkParam(mediaTransaction, "mediaTransaction");
        return new MediaSession(audioRecorderSource, inputSource, videoSource, trackWriter, mediaOutput, handler, frameSink, enabled, mediaTransaction);
    }
}
