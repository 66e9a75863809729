package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;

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
            mContext.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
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
