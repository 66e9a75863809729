/*
 * Plays a URI through a wrapped MagicMediaPlayer, directly when its path exists on the device,
 * otherwise after a background task submitted to MagicNetwork downloads it to a file. stop()
 * stamps a stop time under the object lock, and the download task compares that stamp with its own
 * start time twice, once before and once inside the same lock, so a stop that comes after play
 * began ends in onCompletion instead of playback. When progress reporting is enabled, a handler
 * polls the player once a second and submits a single listen report once playback passes 20%. The
 * previously downloaded file is deleted when a different URI is played.
 */
package com.peldador.autorap;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.peldador.android.network.api.ResourceDownloader;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.utils.LocationUtils;

import java.io.File;
import java.util.concurrent.Future;

/**
 * Support for "Live" version of MagicMediaPlayer
 */
public class LivePlayer
{
    private static final String TAG = LivePlayer.class.getSimpleName();
    private Context mContext;

    /**
     * File downloaded for the current network play; set to null for a local play, so a local file
     * is never deleted here.
     */
    private File mAudioFile;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * listener calls posted from the download thread run there.
     */
    private Handler mMainHandler = new Handler();

    /**
     * Set only after a download succeeds, and compared with the next URI to decide whether the old
     * file is deleted.
     */
    private Uri mLastUri;

    // Manage background task for cancelation
    private Future mDownloadTask;

    // Keep track of when play was stopped
    private long mStopTime;

    /**
     * Key of the current play, sent with the listen report; a null key means no report is sent.
     */
    private String mPerfKey;

    MagicMediaPlayer mMediaPlayer = new MagicMediaPlayer();

    /**
     * Stopping the player and stamping the time inside the lock means a download either starts
     * playback before this runs or sees the newer stamp and skips playback.
     */
    public final void stop()
    {
        Log.d(TAG, "Stopping download");
        synchronized (this)
        {
            mMediaPlayer.stop();
            mStopTime = System.currentTimeMillis();
        }

        if(mDownloadTask != null)
        {
            Log.d(TAG, "Canceling download : " + mDownloadTask);
            // Interrupts the download task; if the download still finishes, the stop-time checks
            // keep the file from playing.
            mDownloadTask.cancel(true);
            mDownloadTask = null;
        }
    }

    public final void setContext(Context context)
    {
        mContext = context;
    }

    public final void play(final Uri uri, final String key,
              final MagicMediaPlayer.MagicMediaPlayerListener listener)
    {
        mPerfKey = key;
        mDownloadTask = null;
        // Any later stop() writes a larger mStopTime. Example: play starts at 1000 and stop runs
        // at 1500, so the download sees 1500 > 1000 and reports completion.
        final long startTime = System.currentTimeMillis();
        // Example: the last download was URI A and B is now requested, so A's file is deleted;
        // requesting A again keeps it.
        if(mLastUri != null && !mLastUri.equals(uri) && mAudioFile != null)
        {
            Log.i(TAG, "Deleting file " + mAudioFile);
            mAudioFile.delete();
        }
        
        if(new File(uri.getPath()).exists())
        {
            // Local file
            mAudioFile = null;
            // Without a key, the path doubles as the player's key.
            if (key == null) {
                mMediaPlayer.play(uri.getPath(), uri.getPath(), listener);
            } else {
                mMediaPlayer.play(uri.getPath(), key, listener);
            }
        }
        else
        {
            // Network file, need to download
            mDownloadTask = MagicNetwork.submit(new Runnable()
            {
                @Override
                public void run()
                {
                    // The file name is the part of Util.md5 of the URI string from index 16 on, so
                    // the same URI gives the same name.
                    final String fileName = Util.md5(uri.toString()).substring(16);

                    Log.d(TAG, "Getting URL " + uri + " to file " + fileName);
                    // Blocks on this worker thread until the download returns, then checks whether
                    // stop() ran in the meantime.
                    mAudioFile = ResourceDownloader.downloadFileFromURL(uri.toString(), fileName, mContext).mFile;

                    // Abort if stopped
                    if(mStopTime > startTime)
                    {
                        mMainHandler.post(new Runnable()
                        {
                            public void run()
                            {
                                listener.onCompletion();
                            }
                        });
                        return;
                    }

                    if(mAudioFile == null)
                    {
                        // No file was produced, so the listener gets onError on the handler's
                        // thread.
                        mMainHandler.post(new Runnable()
                        {
                            public void run()
                            {
                                Log.d(TAG, "Starting playback of " + uri + " downloaded to " + fileName +
                                        " mAudioFile is null");
                                listener.onError();
                            }
                        });
                        return;
                    }

                    mLastUri = uri;
                    // Same lock as stop(); the second check catches a stop that landed after the
                    // first check but before playback starts.
                    synchronized (LivePlayer.this)
                    {
                        if(mStopTime > startTime)
                        {
                            mMainHandler.post(new Runnable()
                            {
                                public void run()
                                {
                                    listener.onCompletion();
                                }
                            });
                            return;
                        }
                        // Takes the path part of the file's URI as the source string for the
                        // player.
                        final String path = mAudioFile.toURI().getPath();
                        mMediaPlayer.play(path, key == null ? path : key, listener);
                    }
                }
            });
        }

        if (mProgressEnabled) {
            mListenReported = false;
            Log.d(TAG, "startProgressHandler - called");
            if (mProgressHandler != null) {
                // Drops the previous play's poller so only one poller runs.
                mProgressHandler.removeCallbacks(mProgressRunnable);
            }
            mProgressHandler = new Handler();
            mProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    // Check if we're still playing
                    if (mMediaPlayer.player.isPlaying() == false) {
                        // While a download is still running, keep polling until playback starts.
                        if (mDownloadTask != null && !mDownloadTask.isDone()) {
                            // Not playing yet while the download is still running, so polling
                            // continues; once nothing is playing and no download is pending,
                            // polling ends for this play, including after pause().
                            mProgressHandler.postDelayed(this, 1000);
                            return;
                        }
                        return;
                    }

                    // Report progress via v2/performance/listen
                    float percentComplete = (float) mMediaPlayer.player.getCurrentPosition() /
                            mMediaPlayer.player.getDuration();
                    // Example: position 30000 ms of 120000 ms gives 0.25, which is above 0.2, so
                    // one report is sent.
                    if (mProgressEnabled && !mListenReported && percentComplete > .2) {
                        Log.d(TAG, "mProgressRunnable - beginning logic to call v2/performance/listen");

                        // only report the listen once per playback
                        mListenReported = true;
                        
                        // mListenReported is already true, so this play never reports, and
                        // returning here ends polling.
                        if (mPerfKey == null) {
                            Log.e(TAG, "mProgressRunnable - mPerfKey is null so unable to report listen");
                            return;
                        }

                        Location location = LocationUtils.getLocation();
                        // NaN stands in for a coordinate when no location is available.
                        final float latitude = location != null ? (float) location.getLatitude() : Float.NaN;
                        final float longitude = location != null ? (float) location.getLongitude() : Float.NaN;
                        MagicNetwork.submit(new Runnable() {
                            @Override
                            public void run() {
                                final PerformanceManager pm = PerformanceManager.getInstance();
                                pm.reportListen(mPerfKey, latitude, longitude);
                                Log.d(TAG, "mProgressRunnable - done reporting via v2/performance/listen API");
                            }
                        });
                    }

                    // repeat
                    mProgressHandler.postDelayed(this, 1000);
                }
            };

            // OK - let's get this started
            mProgressHandler.postDelayed(mProgressRunnable, 1000);
        }
    }

    public final boolean isPlaying() {
        return mMediaPlayer.player.isPlaying();
    }

    public final void pause() {
        if (isPlaying()) {
            mMediaPlayer.player.pause();
        }
    }

    /** Stops playback and any download, and returns the player to its idle state. */
    public final void reset() {
        // stop() runs first so any pending download is cancelled before the MediaPlayer goes back
        // to idle.
        stop();
        mMediaPlayer.player.reset();
    }

    /** Whether a play reports its listen (v2/performance/listen) once past 20% played. */
    public final void setShouldReportListen(boolean report) {
        // Unlike enableProgressReporting, this can also turn reporting off; it takes effect at the
        // next play() call.
        mProgressEnabled = report;
    }

    // report progress for which we care about the listen event
    public final void enableProgressReporting() {
        mProgressEnabled = true;
    }

    // report progress if enabled
    boolean mProgressEnabled;

    // listen event reported if true
    boolean mListenReported;

    // handler for runnable controlling the logic to report the listen event
    Handler mProgressHandler;
    private Runnable mProgressRunnable;
}
