package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.widget.MediaController;

import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.MediaPlayerControlWrapper;

/**
 * Media controller of ad videos: play and pause only, no seeking and no fast forward or rewind
 * buttons.
 */
public class NoSeekMediaController extends MediaController {

    public NoSeekMediaController(final Context context) {
        super(context, false);
    }

    @Override
    public void setMediaPlayer(final MediaController.MediaPlayerControl player) {
        super.setMediaPlayer(new MediaPlayerControlWrapper(player) {
            @Override
            public void seekTo(final int pos) {
                // seeking is not allowed
            }

            @Override
            public boolean canSeekBackward() {
                return false;
            }

            @Override
            public boolean canSeekForward() {
                return false;
            }
        });
    }
}
