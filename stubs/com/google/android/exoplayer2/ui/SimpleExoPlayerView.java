// Stand-in for SimpleExoPlayerView, removed from ExoPlayer 2 before the served 2.19.1: the served
// PlayerView under its former name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

@SuppressWarnings("deprecation")
public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
