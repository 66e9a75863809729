/*
 * Supplier that builds a video player for the given view. The player runs on the view's worker
 * looper, starts playback as soon as it is ready, registers the view's surface-texture listener
 * and is attached to the view.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import unnamed.*;

public final class VideoPlayerFactory extends AbstractFunction implements Supplier {
    public final DefaultVideoPlayerView playerView;

    public VideoPlayerFactory( DefaultVideoPlayerView defaultVideoPlayerView) {
        super(0);
        this.playerView = defaultVideoPlayerView;
    }

    @Override
    public final Object createPlayer() {
        PlayerBuilder builder = new PlayerBuilder(this.playerView.getContext());
        Looper looper = this.playerView.workerLooper;
        StateChecks.checkState(!builder.buildCalled);
        builder.looper = looper;
        VideoPlayerInstance player = builder.build();
        DefaultVideoPlayerView defaultVideoPlayerView = this.playerView;
        player.setPlayWhenReady(true);
        VideoPlayerViewListener snapVideoPlayerView$surfaceTextureListener = defaultVideoPlayerView.surfaceTextureListener;
        player.listeners.add(snapVideoPlayerView$surfaceTextureListener);
        // The listener is added before attach, so it is already registered by the time the player
        // is bound to the view.
        player.attach(defaultVideoPlayerView);
        return player;
    }
}
