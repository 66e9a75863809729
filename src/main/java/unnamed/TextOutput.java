/*
 * Serves as SimplePlayer's single callback for surfaces, renderers and player events. Renderer
 * callbacks first update the player's current format, decoder statistics, audio session id or
 * cues, then fan the call out to the matching listener sets the player holds. Surface callbacks
 * pass the new or removed Surface and its size to the player. Where a listener sits in both a
 * public and a debug set, size and session callbacks reach it only through the debug set, so it is
 * called once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TextOutput implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, AudioFocusPlayerControl, AudioBecomingNoisyListener, EventListener2, VideoEventListener, SubtitleOutput, Player2.EventListener, RendererEventListener {
    public final SimplePlayer player;

    public TextOutput(SimplePlayer player) {
        this.player = player;
    }

    @Override
    public final void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // Decoder timing is only forwarded; the player keeps no state for it.
        for (RendererEventListener listener : player.audioDebugListeners) {
            listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }
    }

    @Override
    public final void onAudioEnabled(DecoderStats counters) {
        SimplePlayer simplePlayer = this.player;
        // Counters are stored before the listeners run, so during each call the player already
        // holds them.
        simplePlayer.audioDecoderCounters = counters;
        for (RendererEventListener listener : simplePlayer.audioDebugListeners) {
            listener.onAudioEnabled(counters);
        }
    }

    @Override
    public final void onVideoDisabled(DecoderStats counters) {
        // Listeners are told before videoFormat and videoDecoderCounters are cleared, so during
        // the call the player still holds the old values.
        Iterator<VideoEventListener> it = this.player.videoDebugListeners.iterator();
        while (it.hasNext()) {
            it.next().onVideoDisabled(counters);
        }
        SimplePlayer simplePlayer = this.player;
        simplePlayer.videoFormat = null;
        simplePlayer.videoDecoderCounters = null;
    }

    @Override
    public final void onVideoEnabled(DecoderStats counters) {
        SimplePlayer simplePlayer = this.player;
        simplePlayer.videoDecoderCounters = counters;
        for (VideoEventListener listener : simplePlayer.videoDebugListeners) {
            listener.onVideoEnabled(counters);
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        SimplePlayer simplePlayer = this.player;
        // The state is read from the player, not from the parameters. States 2 and 3 hold the wake
        // and Wi-Fi locks only while playWhenReady is true. States 1 and 4 release both locks, and
        // any other value throws IllegalStateException.
        int h = simplePlayer.getPlaybackState();
        if (h != 1) {
            if (h == 2 || h == 3) {
                simplePlayer.wakeLockManager.setStayAwake(simplePlayer.getPlayWhenReady());
                simplePlayer.wifiLockManager.setStayAwake(simplePlayer.getPlayWhenReady());
                return;
            }
            if (h != 4) {
                throw new IllegalStateException();
            }
        }
        simplePlayer.wakeLockManager.setStayAwake(false);
        simplePlayer.wifiLockManager.setStayAwake(false);
    }

    @Override
    public final void onRenderedFirstFrame(Surface surface) {
        SimplePlayer simplePlayer = this.player;
        // Public video listeners hear of the first frame only when it was drawn on the player's
        // current surface; debug listeners hear of it for every surface.
        if (simplePlayer.surface == surface) {
            for (VideoFrameListener listener : simplePlayer.videoListeners) {
                listener.onRenderedFirstFrame();
            }
        }
        for (VideoEventListener listener : this.player.videoDebugListeners) {
            listener.onRenderedFirstFrame(surface);
        }
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Unlike the SurfaceHolder path, a Surface is built here from the texture and passed with
        // true as the second argument.
        this.player.setVideoSurfaceInternal(new Surface(surfaceTexture), true);
        this.player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player's surface is cleared and its size reported as 0 x 0. Returning true lets
        // TextureView release the SurfaceTexture itself.
        this.player.setVideoSurfaceInternal((Surface) null, true);
        this.player.maybeNotifySurfaceSizeChanged(0, 0);
        return true;
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // A listener that is also in videoDebugListeners is skipped here and called in the next
        // loop, so it gets one call.
        for (VideoFrameListener listener : this.player.videoListeners) {
            if (!this.player.videoDebugListeners.contains(listener)) {
                listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        }
        for (VideoEventListener listener : this.player.videoDebugListeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Only the size is passed on; the surface itself was set in surfaceCreated.
        this.player.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder's own Surface is used, with false as the second argument.
        this.player.setVideoSurfaceInternal(surfaceHolder.getSurface(), false);
    }

    @Override
    // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.player.setVideoSurfaceInternal((Surface) null, false);
        this.player.maybeNotifySurfaceSizeChanged(0, 0);
    }

    @Override
    public final void onAudioDisabled(DecoderStats counters) {
        for (RendererEventListener listener : this.player.audioDebugListeners) {
            listener.onAudioDisabled(counters);
        }
        SimplePlayer simplePlayer = this.player;
        // Cleared after listeners are told. Resetting audioSessionId to 0 lets a later nonzero id
        // be dispatched again.
        simplePlayer.audioFormat = null;
        simplePlayer.audioDecoderCounters = null;
        simplePlayer.audioSessionId = 0;
    }

    @Override
    public final void onVideoInputFormatChanged(Format format) {
        SimplePlayer simplePlayer = this.player;
        // The format is stored before the debug listeners are called.
        simplePlayer.videoFormat = format;
        for (VideoEventListener listener : simplePlayer.videoDebugListeners) {
            listener.onVideoInputFormatChanged(format);
        }
    }

    @Override
    public final void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        for (VideoEventListener listener : this.player.videoDebugListeners) {
            listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }
    }

    @Override
    public final void onAudioInputFormatChanged(Format format) {
        SimplePlayer simplePlayer = this.player;
        simplePlayer.audioFormat = format;
        for (RendererEventListener listener : simplePlayer.audioDebugListeners) {
            listener.onAudioInputFormatChanged(format);
        }
    }

    @Override
    public final void onAudioSessionId(int audioSessionId) {
        SimplePlayer simplePlayer = this.player;
        // A repeated id reaches no listener. Example: with current id 0, id 5 is stored and
        // dispatched; another 5 returns here.
        if (simplePlayer.audioSessionId == audioSessionId) {
            return;
        }
        simplePlayer.audioSessionId = audioSessionId;
        Iterator<AudioSessionListener> it = simplePlayer.audioListeners.iterator();
        while (it.hasNext()) {
            AudioSessionListener next = it.next();
            // Listeners that are also in audioDebugListeners are skipped here and called in the
            // next loop, so each gets the id once.
            if (!this.player.audioDebugListeners.contains(next)) {
                next.onAudioSessionId(audioSessionId);
            }
        }
        for (RendererEventListener listener : this.player.audioDebugListeners) {
            listener.onAudioSessionId(audioSessionId);
        }
    }

    @Override
    public final void onDroppedFrames(int count, long elapsedMs, long timestampMs) {
        // Dropped-frame reports go to the audio debug listeners, the RendererEventListener set.
        for (RendererEventListener listener : this.player.audioDebugListeners) {
            listener.onDroppedFrames(count, elapsedMs, timestampMs);
        }
    }

    public final void onCues(List<Cue> list) {
        SimplePlayer simplePlayer = this.player;
        // The cues are stored on the player before each text output receives the same list.
        simplePlayer.currentCues = list;
        for (TextOutput output : (CopyOnWriteArraySet<TextOutput>) (CopyOnWriteArraySet) simplePlayer.textOutputs) {
            output.onCues(list);
        }
    }

    @Override
    public final void onVideoFrameRendered(int frameIndex, long timestampMs) {
        Iterator<VideoEventListener> it = this.player.videoDebugListeners.iterator();
        while (it.hasNext()) {
            VideoEventListener next = it.next();
            next.onVideoFrameRendered(frameIndex, timestampMs);
        }
    }

    @Override
    public final void onEvent(EntryList entryList) {
        // Each entry list goes unchanged to every player event listener.
        Iterator<EventListener2> it = this.player.eventListeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent(entryList);
        }
    }
}
