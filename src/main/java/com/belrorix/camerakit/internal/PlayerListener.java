package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Declares the callbacks a player listener receives, covering changes to index, timeline, tracks,
 * playback parameters, mode, enabled flag and state, as well as errors, resets and stops.
 */
public interface PlayerListener {
    void onIndexChanged(int index);

    void onIndexAndFlagChanged(int index, boolean flag);

    void onTimelineChanged(Timeline timeline, int reason);

    void onTracksChanged(LensItemArray lensItemArray, TrackSelectionArray trackSelections);

    void onPlayerError(CameraException2 cameraException2);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onFlagChanged(boolean value);

    void onReset();

    void onModeChanged(int mode);

    void onEnabledChanged(boolean enabled);

    void onStopped();

    void onStateChanged(int state);
}
