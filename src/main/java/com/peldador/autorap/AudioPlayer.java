/*
 * Plays audio samples through MediaPlayer from static methods, loading each one asynchronously and
 * keeping started players in one shared static set. stop(), pause(), resume() and isPlaying() all
 * act on every player in that set at once. A player joins the set only once it has been prepared
 * and started, and it leaves the set on completion or on stop(). A player that is still preparing
 * is not in the set, so stop() records the time instead, and the prepared callback drops any
 * player whose loading began before that time. On completion, the code also notifies the calling
 * activity, which it picks out by the activity's exact class.
 */
package com.peldador.autorap;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.peldador.autorap.ui.PremiumStylesActivity;
import com.peldador.autorap.ui.RapBattleActivity;

import java.io.IOException;
import java.util.HashSet;

/**
 * Simple audio playback (using MediaPlayer) for premium style samples
 *
 */
public final class AudioPlayer
{
    
    /*
     * PRIVATE
     */
    static private HashSet<MediaPlayer> mpSet = new HashSet<MediaPlayer>();
    //mark milliseconds when music stopped so you can cancel async playing
    static private long sStoppedAtMs = 0;
    
    /**
     * Returns the activity's current progress bar only when the context's class is exactly
     * PremiumStylesActivity; a subclass or any other context gets null.
     */
    private static ProgressBar currentProgressBar(Context c) {
        boolean fromPremiumSongActivity = c.getClass().equals(PremiumStylesActivity.class);
        return fromPremiumSongActivity ? ((PremiumStylesActivity)c).getCurrentProgressBar() : null;
    }

    
    /*
     * PUBLIC
     */
    static public void play(final Context context, Uri uri) {
        // Passes a do-nothing Runnable so the listeners can always run doneLoading without a null
        // check.
        play(context, uri, new Runnable() { @Override public void run() {} });
    }

    static public void play(final Context context, Uri uri, final Runnable doneLoading) {
        // With no completion callback, donePlaying is null and onCompletion skips it.
        play(context, uri, doneLoading, null);
    }

    /** As above; donePlaying (if any) runs when the sample has played to its end. */
    static public void play(final Context context, Uri uri, final Runnable doneLoading, final Runnable donePlaying) {
        MediaPlayer mp = new MediaPlayer();
        try {

            // Taken before loading starts so onPrepared can tell whether stop() was called while
            // this sample was still loading.
            final long startedAtMs = System.currentTimeMillis();
            mp.setDataSource(context, uri);
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setOnPreparedListener(
                new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        //cancel playback if you started loading and have since stopped.
                        if (startedAtMs < sStoppedAtMs) {
                            // Loading began before the latest stop(). For example, a sample
                            // started at 1000 ms, stopped at 1500 ms and prepared at 2000 ms gives
                            // 1000 < 1500, so the player is released without starting. Equal times
                            // do not count as stopped, so a stop() in the same millisecond does
                            // not cancel the sample.
                            mpSet.remove(mp);
                            mp.release();
                            doneLoading.run();
                            
                        }
                        else {
                            // Players are added only here, so the set holds just players that have
                            // actually been started.
                            mpSet.add(mp);
                            mp.start();
                            doneLoading.run();
                        }
                    }
                });
            mp.setOnErrorListener(
                    new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            doneLoading.run();
                            AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, 0);
                            // Returning false lets MediaPlayer go on to call the completion
                            // listener as well. doneLoading runs here so that loading indicators
                            // clear on failure too.
                            return false;
                        }
                        
                    });
            mp.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        // make note of the media player as ready to clean-up
                        mpSet.remove(mp);
                        mp.stop();
                        mp.release();
                        if (donePlaying != null) {
                            donePlaying.run();
                        }
                        
                        // Compares exact classes, so subclasses of either activity get no
                        // notification.
                        if (context.getClass().equals(PremiumStylesActivity.class)) {
                            //if from premium styles activity, set the sample playing
                            //controls visibility
                            ToggleButton t = ((PremiumStylesActivity)context).getCurrentPlayPauseButton();
                            if (t != null) {
                                t.setVisibility(View.INVISIBLE);
                            }
                        } else if (context.getClass().equals(RapBattleActivity.class)) {
                            ((RapBattleActivity)context).onSongPlaybackComplete();
                        }
                    }
                });
            // Returns at once; the prepared or error listener above fires later.
            mp.prepareAsync();
        }
        catch (IOException e) {
            // setDataSource failed. doneLoading is not run on this path, so a caller waiting on it
            // gets no signal.
            mp.release();
            Log.e("AutoRap", "Error playing audio resource at " + uri.toString(), e);
        }
    }
    
    static public void stop() {
        // Only started players are in the set. Ones still loading are cancelled through the
        // timestamp set below.
        for (MediaPlayer mp : mpSet) {
            if (mp != null) {
                mp.stop();
                mp.release();
            }
        }
        mpSet.clear();
        
        //mark the time music stopped
        sStoppedAtMs = System.currentTimeMillis();
    }
    
    static public void pause() {
        // Pauses every held player but keeps each one in the set, so canResume() stays true and
        // resume() can restart it.
        for (MediaPlayer mp : mpSet) {
            if (mp != null) {
                mp.pause();
            }
        }
    }
    
    static public void resume() {
        for (MediaPlayer mp : mpSet) {
            if (mp != null) {
                mp.start();
            }
        }
    }
    
    /** True while a started sample is held (paused or playing), so resume() has one to go on with. */
    static public boolean canResume() {
        return !mpSet.isEmpty();
    }

    /**
     * True if any held player is playing right now; false for an empty set or when all players are
     * paused.
     */
    static public boolean isPlaying() {
        for (MediaPlayer mp : mpSet) {
            if (mp != null && mp.isPlaying()) return true;
        }
        return false;
    }

}
