package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

/**
 * Pauses the ad's video when the audio output becomes noisy, such as when headphones are
 * unplugged, so the sound does not jump to the speaker.
 */
public class AudioControlReciever extends BroadcastReceiver {

    private final Context mContext;

    private MediaPlayer mMediaPlayer;

    private boolean mRegistered;

    public AudioControlReciever(final Context context) {
        mContext = context;
    }

    public void setMediaPlayer(final MediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void registerReciever() {
        if (!mRegistered) {
            final IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            // From API 33 a receiver states whether other applications may reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(this, filter);
            }
            mRegistered = true;
        }
    }

    public void unRegisterReciever() {
        if (mRegistered) {
            mContext.unregisterReceiver(this);
            mRegistered = false;
        }
        mMediaPlayer = null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final MediaPlayer player = mMediaPlayer;
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (final IllegalStateException e) {
                // the player was released meanwhile
            }
        }
    }
}
