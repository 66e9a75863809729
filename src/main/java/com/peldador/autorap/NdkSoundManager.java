/*
 * Wraps the native sound engine (NdkLib) in a lazily created singleton that owns one processing
 * thread, the temp-file locations and a set of atomic status flags. The constructor points the
 * engine at the app's temp directory and starts the thread. The thread parks on a lock until
 * startAudioProcessing notifies it while resumed, then runs NdkLib.startAudioProcess, and parks
 * again once that call returns. Recording and live mode first clear old temp files and flags,
 * processRecording renders the take, and encodeWavFilesToM4a turns the input and processed WAVs
 * into OGG on two background tasks joined by a barrier. Native events come back through
 * onMessageReceived and are reposted as NotificationCenter notifications on the handler's thread.
 */
package com.peldador.autorap;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.utils.SimpleBarrier;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton with access to the native AutoRap code for recording/post-processing.
 */
public class NdkSoundManager {

    /**
     * Callback for the end of an encodeWavFilesToM4a run. It is held through a WeakReference, so a
     * listener with no other references can be collected and is then simply not called.
     */
    public interface EncodingFilesListener
    {
        public void onFilesEncoded();
    }

    private static String TAG = NdkSoundManager.class.getSimpleName();

    ArrangementVersion mCurrentArr;

    // notifications
    public static final String NOTIFICATION_KEY_EVENT = "ev";
    public static final String NOTIFICATION_KEY_PARAM = "param";
    /**
     * Name that observers register under for native events. It equals the class's simple name, and
     * postEvent sends every event to it with the event and its param under the two keys above.
     */
    public static String NOTIFICATION = TAG;

    /**
     * Created by the first getInstance call. That first call also starts the processing thread and
     * deletes leftover temp files.
     */
    private static NdkSoundManager sInstance = null;

    private WeakReference<EncodingFilesListener> mEncodingFilesListener;

    /**
     * Set by setTempPath to fixed names inside the temp directory. Song.getInputFile,
     * getProcessedFile and getSourceMetadataFile build the same "input.ogg", "processed.ogg" and
     * "vrd-vrd.json" names, so a rename here must be repeated there.
     */
    File mInputWavFile;
    File mInputOggFile;
    File mProcessedWavFile;
    File mProcessedOggFile;
    File mVrdJsonFile;

    /**
     * Gate for startAudioProcessing; onResume sets it and onPause clears it. While it is false,
     * wake-up requests are dropped and the processing thread stays parked.
     */
    boolean mResumed = false;

    /**
     * True only while processRecording's native call is running.
     */
    AtomicBoolean mIsRendering = new AtomicBoolean(false);

    /**
     * Claimed with getAndSet at the start of an encode run and released by the barrier action, so
     * only one run is active at a time. mWavFilesEncoded is set by that action and reset by
     * setupLiveMode and startRecord.
     */
    AtomicBoolean mIsEncoding = new AtomicBoolean(false);
    AtomicBoolean mWavFilesEncoded = new AtomicBoolean(false);

    AtomicBoolean mRenderingCanceled = new AtomicBoolean(false);

    /**
     * Built with the no-argument constructor when the class is initialized, so it is bound to the
     * Looper of the thread that first loads this class. Every onMessageReceived relay runs on that
     * thread.
     */
    static Handler sMessageHandler = new Handler();

    // thread that runs the native audio processing loop
    private SoundProcessThread mSoundProcessor;

    /**
     * Single long-lived worker that runs the blocking native processing call. It loops between
     * waiting on lock and running one native pass.
     */
    static class SoundProcessThread extends Thread {

        /**
         * False while parked on the lock and true during a native pass.
         */
        AtomicBoolean processing = new AtomicBoolean(false);
        final Object lock = new Object();
        /**
         * Checked only after a native pass returns. When it is true the loop breaks instead of
         * parking again.
         */
        boolean stopRequested = false;

        @Override
        public void run() {
            this.setPriority(Thread.MAX_PRIORITY);
            this.setName("AudioProcessor");
            Log.i(TAG, "Audio processing thread started.");

            // loop until told to stop
            while(true) {

                // wait until processing is restarted
                synchronized (lock) {
                    // The flag is cleared inside the lock before waiting. A notify sent while the
                    // thread is not in wait(), for example during a native pass, wakes nothing, so
                    // a restart only takes effect once the thread has parked here.
                    processing.set(false);
                    try {
                        // An interrupt is logged and falls through, so it starts a native pass
                        // just as a notify would.
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                Log.i(TAG, "Audio processing restarting.");
                processing.set(true);

                // kick off the processing loop in the ndk
                boolean ok = NdkLib.startAudioProcess();
                // If the call returns false, the native loop did not start. The thread only logs
                // this and goes back to waiting.
                if (!ok) {
                    Log.e(TAG, "Failed to start audio processing.");
                }

                Log.i(TAG, "Audio processing stopped.");

                // exit when told to
                if (stopRequested) {
                    break;
                }
            }

            Log.i(TAG, "Audio processing thread stopped.");
        }

        /**
         * Stops the native loop only. The thread itself keeps running and parks again when
         * startAudioProcess returns.
         */
        public static void stopProcessing() {
            NdkLib.stopAudioProcess();
        }
    }

    /**
     * setTempPath runs before the thread starts, so the engine already knows the temp directory
     * and old ogg/json files are gone before any processing can begin.
     */
    private NdkSoundManager() {
        setTempPath(DirectoryManager.getTempDirPath(AutoRapApplication.getAppContext()));

        mSoundProcessor = new SoundProcessThread();
        mSoundProcessor.start();
    }

    public static NdkSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new NdkSoundManager();
        }
        return sInstance;
    }

    public void init() {
    }

    /**
     * Only the one SoundProcessThread waits on its lock, so notify is enough to wake it. notify
     * must be called while holding the lock, otherwise it throws IllegalMonitorStateException.
     */
    public void startAudioProcessing() {
        if (mResumed) {
            // let the processing thread run again
            SoundProcessThread processor = mSoundProcessor;
            Log.i(TAG, "Processing thread restarted.");
            synchronized (processor.lock) {
                processor.lock.notify();
            }
        }
    }

    public void stopAudioProcessing()
    {
        SoundProcessThread.stopProcessing();
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    /**
     * Each name is resolved inside tempPath, for example tempPath "/t" gives "/t/input.wav".
     * deleteTempFiles then removes the ogg and json files but leaves both WAVs; an encode run
     * removes those later.
     */
    public void setTempPath(String tempPath) {
        NdkLib.setTempPath(tempPath);
        mInputWavFile = new File(tempPath, "input.wav");
        mInputOggFile = new File(tempPath, "input.ogg");
        mProcessedWavFile = new File(tempPath, "processed.wav");
        mProcessedOggFile = new File(tempPath, "processed.ogg");
        mVrdJsonFile = new File(tempPath, "vrd-vrd.json");

        deleteTempFiles();
    }

    public String getVrdJsonPath()
    {
        return mVrdJsonFile.getAbsolutePath();
    }


    /**
     * Clears files and flags, hands the measured latency and verse length to the engine, enters
     * live mode, and only then wakes the processing thread.
     */
    public void setupLiveMode(AudioHelper audio, int verseLength) {
        deleteTempFiles();

        mWavFilesEncoded.set(false);
        mRenderingCanceled.set(false);

        setLatencyMs(AudioHelper.getLatency());

        setVerseLength(verseLength);
        NdkLib.startLiveMode();

        startAudioProcessing();
    }

    /**
     * Unlike live mode, this uses zero latency and wakes the processing thread before the native
     * recording starts.
     */
    public void startRecord() {
        deleteTempFiles();

        mWavFilesEncoded.set(false);
        mRenderingCanceled.set(false);

        setLatencyMs(0);
        startAudioProcessing();
        NdkLib.startRecord();
    }

    public void stopRecord() {
        NdkLib.stopRecord();
    }

    /**
     * mIsRendering brackets the blocking native render, so isRendering reports true only during
     * this call. The native result is returned unchanged.
     */
    public int processRecording() {
        mIsRendering.set(true);
        int rendered = NdkLib.processRecording();
        mIsRendering.set(false);
        return rendered;
    }

    /**
     * Native playback is set up before the processing thread is woken.
     */
    public void startPlayback() {
        NdkLib.startPlayback();
        startAudioProcessing();
    }
    public void breakLeadIn()
    {
        NdkLib.breakLeadIn();
    }

    public void setCurrentStyle(Style style) {
        NdkLib.setCurrentStyle(style);
    }

    public void setCurrentSong(ArrangementVersion arr) {
        mCurrentArr = arr;
    }

    public float getInputDuration() {
        return NdkLib.getInputDuration();
    }

    public float getCurrentRecordingDuration() {
        return NdkLib.getCurrentRecordingDuration();
    }

    public ArrangementVersion getCurrentSong() {
        return mCurrentArr;
    }

    public int getPerformanceLength()
    {
        return NdkLib.getPerformanceLength();
    }

    public int getMaxRecordLength()
    {
        return NdkLib.getMaxRecordLength();
    }

    public float getCurrentPerformanceTime()
    {
        return NdkLib.currentPerformanceTime();
    }

    public boolean wavFilesEncoded() {
        return mWavFilesEncoded.get();
    }

    public boolean wavFilesEncoding() {
        return mIsEncoding.get();
    }

    private void setEncodingFilesListener(EncodingFilesListener encodingFilesListener)
    {
        if(encodingFilesListener == null){
            clearEncodingFilesListener();
            return;
        }

        mEncodingFilesListener = new WeakReference<EncodingFilesListener>(encodingFilesListener);
    }

    public void clearEncodingFilesListener()
    {
        if ( mEncodingFilesListener != null ){
            mEncodingFilesListener.clear();
            mEncodingFilesListener = null;
        }
    }

    public void encodeWavFilesToM4a() {
        encodeWavFilesToM4a(null);
    }

    /**
     * A call made while encoding is already running still replaces the listener. The running
     * barrier reads mEncodingFilesListener only when it fires, so the most recently registered
     * listener is the one called.
     */
    public void encodeWavFilesToM4a(EncodingFilesListener encodingFilesListener) {

        setEncodingFilesListener(encodingFilesListener);

        // Encoding is already running.
        if (mIsEncoding.getAndSet(true)) {
            // getAndSet checks and claims the flag in one atomic step. The first caller proceeds;
            // any later caller before the barrier resets it just logs and returns.
            Log.w(TAG, "Wav files currently being encoded.");
            return;
        }

        // setup a barrier to run when the workers complete
        final SimpleBarrier done = new SimpleBarrier(2, new Runnable() {
            // The barrier is sized for two workers, matching the two tasks below, which each call
            // workerDone from onPostExecute on the main thread.
            @Override
            public void run() {
                mWavFilesEncoded.set(true);
                mIsEncoding.set(false);

                // The reference is read only now, so a listener that was cleared or
                // garbage-collected meanwhile is skipped.
                if ( mEncodingFilesListener != null ){
                    EncodingFilesListener listener = mEncodingFilesListener.get();
                    if ( listener != null ){
                        listener.onFilesEncoded();
                    }
                }
            }
        });

        // encode the raw input into ogg
        AsyncTask inputEncoder = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                Log.d(TAG, "Started raw input encoding.");
                boolean encodingSucceeded = true;
                // An existing OGG is kept and counts as success; after deleteTempFiles none
                // exists, so a fresh take is always encoded. The WAV is deleted only on success,
                // so after a failed encode it is still there for another run.
                if (!mInputOggFile.exists()) {
                    String wavFileName = mInputWavFile.getAbsolutePath();
                    String oggFileName = mInputOggFile.getAbsolutePath();
                    encodingSucceeded = NdkLib.encodeWavToOgg(wavFileName, oggFileName);
                }
                if ( encodingSucceeded ){
                    mInputWavFile.delete();
                }
                return encodingSucceeded;
            }

            @Override
            protected void onPostExecute(Object result) {
                // Reports to the barrier whether or not encoding succeeded.
                Log.d(TAG, "Finished raw input encoding.");
                done.workerDone();
            }
        };
        inputEncoder.execute(null, null);

        // encode the processed output into ogg
        AsyncTask outputEncoder = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                Log.d(TAG, "Started processed output encoding.");
                boolean encodingSucceeded = true;
                // Same steps as the input task, applied to the processed take.
                if (!mProcessedOggFile.exists()) {
                    String wavFileName = mProcessedWavFile.getAbsolutePath();
                    String oggFileName = mProcessedOggFile.getAbsolutePath();
                    encodingSucceeded = NdkLib.encodeWavToOgg(wavFileName, oggFileName);
                }
                if ( encodingSucceeded ){
                    mProcessedWavFile.delete();
                }
                return encodingSucceeded;
            }

            @Override
            protected void onPostExecute(Object result) {
                Log.d(TAG, "Finished processed output encoding.");
                done.workerDone();
            }
        };
        outputEncoder.execute(null, null);
    }

    /**
     * The native render is cancelled first, then the flag is set. The flag stays true until the
     * next setupLiveMode or startRecord resets it.
     */
    public void cancelRendering() {
        NdkLib.cancelRendering();
        mRenderingCanceled.set(true);
    }

    public boolean renderingCanceled() {
        return mRenderingCanceled.get();
    }

    public boolean isRendering() {
        return mIsRendering.get();
    }

    public void seekRenderedState(long percent)
    {
        NdkLib.seekRenderedState(percent);
    }

    /**
     * Tell AutoRap whether this is a tutorial.
     */
    public void setTutorial(boolean tutorial) {
        NdkLib.setTutorial(tutorial);
    }

    /**
     * Sets the latency in milliseconds
     */
    private void setLatencyMs(int latency) {
        NdkLib.setLatencyMs(latency);
    }

    private void setVerseLength(int seconds) {
        NdkLib.setVerseLength(seconds);
    }

    /**
     * Set whether we are in battle mode or not.
     * @param isBattle true if battle mode, false otherwise
     */
    public void setBattle(boolean isBattle) {
        NdkLib.setBattle(isBattle);
    }

    /**
     * File.delete returns false for a missing file, and that result is ignored here, so deleting
     * files that don't exist is harmless.
     */
    private void deleteTempFiles() {
        mVrdJsonFile.delete();
        mInputOggFile.delete();
        mProcessedOggFile.delete();
    }

    // relays native events to the message handler's thread as notifications
    public static void onMessageReceived(final int event, final int param) {
        Log.i(TAG, "onMessageReceived : " + event + " : " + param);
        // Posting moves the NotificationCenter call off the native caller's thread and onto
        // sMessageHandler's thread.
        sMessageHandler.post(new Runnable() {
            @Override
            public void run() {
                postEvent(event, param);
            }
        });
    }

    /**
     * Observers get the event and param as Integer values under NOTIFICATION_KEY_EVENT and
     * NOTIFICATION_KEY_PARAM.
     */
    private static void postEvent(Integer ev, Integer parameter) {
        NotificationCenter.getInstance().postNotification(NOTIFICATION,
                NOTIFICATION_KEY_EVENT, ev, NOTIFICATION_KEY_PARAM, parameter);
    }
}
