/*
 * Wraps one Android MediaPlayer, loading a path asynchronously, starting it from position zero
 * once prepared, and forwarding prepared, completion and error events to the listener given to the
 * last play(). The static playPending and currentPlayer fields are shared by all instances: each
 * play() stops the previous current player while its play is still pending, then marks itself
 * current. Completion and error clear that shared state only when this instance is the current
 * one. The key fields record what was requested, what is loading and what has loaded, and
 * completion, errors and stop() clear them.
 */
package com.peldador.autorap;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.peldador.android.logging.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Wrapper that holds on to a MediaPlayer and manages playing it
 */
public class MagicMediaPlayer
{
    private static String TAG = MagicMediaPlayer.class.getName();

    /**
     * Public, so callers query and control the MediaPlayer directly, for example isPlaying, pause
     * and getCurrentPosition.
     */
    public MediaPlayer player;
    private MagicMediaPlayerListener listener;

    // keep track of what we're currently playing and what has been requested
    private String sourceKey;
    /**
     * Set by play() and copied into loadedKey once preparation finishes.
     */
    private String pendingKey;
    private String loadedKey;
    private String requestedKey;

    /**
     * Starts true, so stop() on a new instance resets the player instead of calling
     * MediaPlayer.stop().
     */
    public boolean preparing = true;

    public MagicMediaPlayer()
    {
        player = new MediaPlayer();

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp)
            {
                Log.debug(TAG, "onPrepared - called");
                // Rewinds before starting, so playback always begins from position zero.
                player.seekTo(0);
                player.start();
                preparing = false;
                loadedKey = pendingKey;
                requestedKey = null;
                if (listener != null) listener.onPrepared();
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                Log.debug(TAG, "onCompletion - called");
                // Clears the static pending state only while this instance is the current player.
                if (currentPlayer == MagicMediaPlayer.this)
                {
                    playPending = false;
                    currentPlayer = null;
                }
                pendingKey = null;
                loadedKey = null;
                requestedKey = null;
                if (listener != null) listener.onCompletion();
            }
        });

        player.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                Log.debug(TAG, "onError - called");
                if (currentPlayer == MagicMediaPlayer.this)
                {
                    playPending = false;
                    currentPlayer = null;
                }
                pendingKey = null;
                loadedKey = null;
                requestedKey = null;

                // With no listener, the failure is shown to the user as a short toast.
                if (listener != null) listener.onError();
                else AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_SHORT);

                // Returning false makes MediaPlayer also call the completion listener, so a
                // listener receives onError followed by onCompletion.
                return false;
            }
        });

    }

    public final void stop()
    {
        // A playing player is stopped; a preparing player is reset so it never starts.
        if (preparing || player.isPlaying())
        {
            if (preparing) player.reset();
            else player.stop();
            // Cleared along with the keys, so a second stop() does nothing unless the player is
            // playing.
            preparing = false;
            pendingKey = null;
            loadedKey = null;
            requestedKey = null;
        }
    }

    public final void play(String source, String selectedKey, MagicMediaPlayerListener listener)
    {
        // Invalid input is only logged; no listener callback is made.
        if (source == null || selectedKey == null || source.isEmpty() || selectedKey.isEmpty())
        {
            Log.e(TAG, "Invalid source and/or selectedKey passed; both must be non-null and have a length greater than 0");
            return;
        }

        Log.debug(TAG, "playSource - begin");
        this.listener = listener;
        this.sourceKey = selectedKey;
        // A play still pending from any instance, including this one, is stopped before this load
        // starts.
        if (playPending)
        {
            if (currentPlayer != null)
            {
                currentPlayer.stop();
                currentPlayer = null;
            }
            playPending = false;
        }
        pendingKey = selectedKey;
        loadedKey = null;
        requestedKey = selectedKey;

        // Reset puts the player in the idle state, which setDataSource requires whatever state it
        // was left in.
        player.reset();
        currentPlayer = this;
        playPending = true;

        try
        {
            preparing = true;

            Log.debug(TAG, "playSource - setting data source to: " + source);
            // On API levels above 15 the path goes straight to MediaPlayer; older levels open the
            // file and pass its descriptor instead.
            if (Build.VERSION.SDK_INT > 15)
            {
                player.setDataSource(source);
            } else
            {
                FileInputStream fis = null;
                try
                {
                    fis = new FileInputStream(source);
                    player.setDataSource(fis.getFD());
                } catch (IOException e)
                {
                    Log.e(TAG, "Error setting file descriptor in play", e);
                    throw e;
                } finally
                {
                    if (fis != null)
                    {
                        // Closing also runs after an IOException, and a failure from close reaches
                        // the outer catch.
                        fis.close();
                    }
                }
            }
            // Returns at once; the prepared listener starts playback later.
            player.prepareAsync();
        } catch (IOException ioe)
        {
            Log.e(TAG, "IOException thrown trying to load performance");
            ioe.printStackTrace();
            // Undoes everything play() set up, so stop() and other instances do not treat this
            // load as pending.
            preparing = false;
            playPending = false;
            currentPlayer = null;
            pendingKey = null;
            loadedKey = null;
            requestedKey = null;
            // Posted, as MediaPlayer's own errors are, so the caller finishes play() first.
            if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onError);
        }
    }

    /**
     * Shared by every instance: true from play() until completion, error or a failed load clears
     * it.
     */
    private static boolean playPending = false;
    private static MagicMediaPlayer currentPlayer = null;

    /**
     * Callbacks from MediaPlayer arrive through the listeners registered in the constructor;
     * onError is also posted to the main looper when play() fails to load.
     */
    public interface MagicMediaPlayerListener
    {
        void onPrepared();

        void onCompletion();

        void onError();
    }
}
