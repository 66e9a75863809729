/*
 * Runs composeSegments on an AsyncTask background thread with UI callbacks around it: a busy
 * dialog before, then dismissal and the next screen with the result. composeVideo calls
 * composer.release in a finally block even when composing throws, and returns false for any
 * exception.
 */
package com.peldador.android.video;

import android.os.AsyncTask;

import com.peldador.android.video.log.Log;

public class VideoComposerTask extends AsyncTask {

    private VideoComposer composer;

    public VideoComposerTask(VideoComposer composer, VideoComposerUI ui) {
        this.composer = composer;
        this.ui = ui;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return composeVideo();
    }

    @Override
    protected void onPostExecute(Object aBoolean) {
        Boolean result = (Boolean) aBoolean;
        ui.dismissBusyScreenDailog();
        ui.startNextActivity(result);
    }


    /**
     * Returns true only when composeSegments and release both finish without throwing.
     */
    private Boolean composeVideo() {
        try {
            Log.verbose("VideoComposerTask", "Video Composer Task begins");
            try {
                composer.composeSegments();
            } finally {
                composer.release();
            }
            Log.verbose("VideoComposerTask", "Video Composer Task completed");
        } catch (Exception e) {
            Log.error("VideoComposerTask", String.valueOf(e.getMessage()));
            return false;
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        ui.showBusyScreenDialog();
    }

    /**
     * AsyncTask calls these in onPreExecute and onPostExecute, on the UI thread.
     */
    public interface VideoComposerUI {
        void showBusyScreenDialog();

        void dismissBusyScreenDailog();

        void startNextActivity(Boolean result);
    }

    private VideoComposerUI ui;
}
