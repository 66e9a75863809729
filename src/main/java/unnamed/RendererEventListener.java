/*
 * Callback contract for audio rendering events: decoder setup timing, enabling and disabling with
 * decoder statistics, session id and input format changes, and dropped frames.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface RendererEventListener {
    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDisabled(DecoderStats counters);

    void onAudioEnabled(DecoderStats counters);

    void onAudioSessionId(int audioSessionId);

    void onDroppedFrames(int count, long elapsedMs, long timestampMs);

    void onAudioInputFormatChanged(Format2 format);
}
