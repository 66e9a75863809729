// Stand-in for ExoPlayerFactory, removed from ExoPlayer 2 before the served 2.19.1: hands on to
// the served SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelector;

@SuppressWarnings("deprecation")
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** Without a track selector, the builder's default one is used. */
    public static SimpleExoPlayer newSimpleInstance(Context context, @Nullable TrackSelector trackSelector) {
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        if (trackSelector != null) {
            builder.setTrackSelector(trackSelector);
        }
        return builder.build();
    }
}
