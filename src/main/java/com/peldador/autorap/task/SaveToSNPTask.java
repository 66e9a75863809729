/*
 * Uploads a recorded song as a performance and reports success or failure to a subclass through
 * onSaveFinished. save stores the song, makes sure a busy dialog exists and is showing, then
 * either stops early on a too-small song file or hands the song to PerformanceCreator with a
 * listener that turns each callback into a result. The stored song is shared with logSaveEvent,
 * which the dialog's listener calls.
 */
package com.peldador.autorap.task;

import android.app.Activity;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.utils.PerformanceCreator;

import java.util.ArrayList;

public abstract class SaveToSNPTask  {
    private static final String TAG = SaveToSNPTask.class.getName();
    Activity activity;
    protected AutorapBusyDialog busyDialog;
    protected Song song;
    boolean isPublic;



    public SaveToSNPTask(Activity activity, boolean isPublic, AutorapBusyDialog busyDialog) {

        this.activity = activity;

        this.isPublic = isPublic;
        this.busyDialog = busyDialog;
    }

    /**
     * Logs nothing while song is still null, i.e. before save has assigned it; battle songs log
     * one event, other songs a different event with the extra "0" and false arguments.
     */
    private void logSaveEvent() {
        if (song != null) {
            if (song.isBattle()) {
                EventLogger2.getInstance().logEvent("battle_preparesong_cancel", Song.modeName(song.getProcessMode()), null, null, song.getArrKey(), Util.getAudioRoute());
            } else {
                EventLogger2.getInstance().logEvent("playback_save_quit", Song.modeName(song.getProcessMode()), null, "0", song.getArrKey(), Util.getAudioRoute(), false);
            }
        }
    }

    public final void save(final Song song) {
        final SaveToSNPTask thisTask = this;
        this.song = song;

        // A dialog supplied to the constructor is reused; otherwise one is created here and kept
        // in the field, so later saves reuse it.
        if (busyDialog == null) {
            busyDialog = new AutorapBusyDialog(activity, activity.getString(R.string.saving_performance));
        }
        busyDialog.setListener(() -> thisTask.logSaveEvent());

        // Skips showing when the caller has already displayed the dialog.
        if (!busyDialog.isShowing()) {
            busyDialog.showDialog(true);
        }
        // Song files of 4096 bytes or less count as empty: a 4096-byte file reports failure and
        // nothing is uploaded.
        boolean cannotSave = song.getSongFile(this.activity).length() <= 4096L;
        if (cannotSave) {
            // Save it? Sorry, there ain't nuffin' to save.
            thisTask.onSaveFinished(false);
            return;
        }

        PerformanceCreator.PerformanceCreateListener listener = new PerformanceCreator.PerformanceCreateListener() {
            @Override
            public void onMetaDataCreateFailed(Exception e) {
                thisTask.onSaveFinished(false);
            }

            @Override
            public void onPerfCreateFailed(NetworkResponse response) {
                thisTask.onSaveFinished(false);
            }

            @Override
            public void onPreuploadFailed(NetworkResponse response) {
                thisTask.onSaveFinished(false);
            }

            @Override
            public void onPerfCreateDone(PerformanceV2 performanceV2) {
                thisTask.onSaveFinished(true);
            }

            @Override
            public void onPerfCreateStarted(ArrayList<PerformanceManager.PerformanceResourceInfo> arrayList) {
            }
        };
        // The privacy argument is the inverse of isPublic, so a public save passes false.
        PerformanceCreator.INSTANCE.uploadPerformance(song, null, PerformancesAPI.UploadType.CREATE, false, !isPublic, listener, null);
    }

    /**
     * Receives true only from onPerfCreateDone; every failure callback and the too-small-file
     * check pass false, and onPerfCreateStarted reports nothing.
     */
    protected abstract void onSaveFinished(Boolean is_save_success);
}
