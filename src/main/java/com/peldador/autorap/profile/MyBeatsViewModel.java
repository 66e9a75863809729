/*
 * Backs a screen that lists a profile's beats. It passes on the repository's paged beat list and
 * boundary state, clears the selection, and turns a beat download into a LiveData status. A
 * download starts as PROCESSING and becomes OK or ERROR when SongDownloadTask reports back. On
 * success the beat's key becomes the current arrangement key and an analytics event is logged.
 */
package com.peldador.autorap.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagedList;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.profile.data.ProfileRepository;
import com.peldador.autorap.task.SongDownloadTask;

import java.util.HashMap;
import java.util.Map;

public class MyBeatsViewModel extends AndroidViewModel {

    public enum DownloadStatus {
        OK,
        ERROR,
        PROCESSING
    }
    /**
     * Kept so the cleared selection position survives the view model being recreated from saved
     * state.
     */
    private SavedStateHandle savedStateHandle;
    private ProfileRepository repository;
    private Map<LiveData<PerformanceManager.PerformanceResponse>, Observer<PerformanceManager.PerformanceResponse>> observers;

    public MyBeatsViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        this.savedStateHandle = savedStateHandle;
        repository = ProfileRepository.getInstance();
        observers = new HashMap<>();
    }

    public LiveData<PagedList<ArrangementVersionLite>> getBeats(long profileId) {
        return repository.getBeats(profileId);
    }

    public void clearSelection () {
        repository.clearSelectedBeat();
        // Stores -1 under "selection_pos" so a restored screen reads the cleared value rather than
        // an old position.
        savedStateHandle.set("selection_pos", -1);
    }

    public LiveData<DownloadStatus> downloadBeat(ArrangementVersionLite beatVersion) {
        // Starts at PROCESSING so observers get a status before the download finishes.
        MutableLiveData<DownloadStatus> downloadResult = new MutableLiveData(DownloadStatus.PROCESSING);
        SongDownloadTask.startDownload(getApplication(), beatVersion);
        // The handlers are keyed by the beat's key, and each posts only to this call's own
        // LiveData.
        SongDownloadTask.whenDownloaded(beatVersion.key,
                () -> onDownloadSuccess(beatVersion, downloadResult),
                () -> onDownloadError(downloadResult));
        return downloadResult;
    }

    private void onDownloadSuccess(ArrangementVersionLite songSelected, MutableLiveData downloadResult) {
        String songKey = songSelected.key;
        PreferencesHelper.setCurrentArrKey(songKey, getApplication());
        EventLogger2.getInstance().logEvent("my_beats_song_click", null, null, null, songKey, AnalyticsHelper.getCurrentReferrer().name(), false);
        // postValue lets this handler run on any thread.
        downloadResult.postValue(DownloadStatus.OK);
    }

    private static void onDownloadError(MutableLiveData downloadResult) {
        downloadResult.postValue(DownloadStatus.ERROR);
    }

    public LiveData<ProfileRepository.BoundaryLoadState> getBoundaryLoadState() {
        return repository.getBoundaryState();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches each stored observer from its source so those LiveData objects stop holding
        // callbacks into this cleared view model.
        for (HashMap.Entry<LiveData<PerformanceManager.PerformanceResponse>, Observer<PerformanceManager.PerformanceResponse>> entry: observers.entrySet()) {
            LiveData source = entry.getKey();
            Observer observer = entry.getValue();
            source.removeObserver(observer);
        }
    }
}
