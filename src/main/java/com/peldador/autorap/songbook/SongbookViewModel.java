/*
 * Backs the songbook screen. It mirrors the repository's category list into its own LiveData,
 * binds to PlayerService to build a MediaControllerCompat, and copies each playback state into the
 * SavedStateHandle so the state outlives process recreation. Song click, purchase and download
 * requests store the chosen arrangement key in preferences, log an event and report back through
 * callbacks or LiveData. The constructor opens the forever-observer and the service binding, and
 * onCleared must close both, or the repository singleton and the bound service keep this instance
 * reachable.
 */
package com.peldador.autorap.songbook;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagedList;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.livedata.Event;
import com.peldador.autorap.player.PlayerService;
import com.peldador.autorap.task.SongDownloadTask;
import com.peldador.autorap.ui.PreRecordingRouter;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.BattleSong;

import java.util.ArrayList;
import java.util.List;

public class SongbookViewModel extends AndroidViewModel {
    /**
     * Returned by getPlaybackState until the first real state has been saved, so observers always
     * get a non-null value.
     */
    private static final PlaybackStateCompat idlePlaybackState = new PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, Long.MIN_VALUE, Float.MIN_VALUE).build();

    /**
     * Set to an empty list in the constructor, then replaced by each list the repository emits.
     */
    private MutableLiveData<List<SongbookManager.Category>> categories = new MutableLiveData<>();
    private MutableLiveData<Event<OpenBattleChallengeOverviewData>> battleChallengeOverview= new MutableLiveData<>();
    private MutableLiveData<Event<String>> messages = new MutableLiveData<>();
    private MutableLiveData<Boolean> busy = new MutableLiveData<>();

    /**
     * Once true, every later openBattleChallenge call returns early for the life of this
     * ViewModel.
     */
    private boolean battleChallengeOpen = false;

    private MediaRepository mediaRepository;
    private PlayerService.PlayerServiceBinder playerBinder;
    private ServiceConnection serviceConnection;
    private MediaControllerCompat mediaController;
    /**
     * Kept in a field so onCleared can remove the exact instance passed to observeForever, which
     * has no lifecycle to end it.
     */
    private final Observer<List<SongbookManager.Category>> categoriesObserver;
    private MutableLiveData<MediaControllerCompat> mediaControllerLiveData;
    private MediaControllerCompat.Callback playbackCallback;
    private SavedStateHandle savedState;

    public SongbookViewModel(Application application, SavedStateHandle savedState) {
        super(application);

        this.savedState = savedState;
        mediaRepository = MediaRepository.getInstance();
        categories.setValue(new ArrayList<>());
        categoriesObserver = list -> {
            updateCategories(list);
        };
        // observeForever is needed because a ViewModel has no LifecycleOwner; the matching
        // removeObserver is in onCleared.
        mediaRepository.getCategories().observeForever(categoriesObserver);

        mediaControllerLiveData = new MutableLiveData<>();
        // Null states are skipped, so the last saved state stays in place rather than being
        // cleared.
        playbackCallback = new MediaControllerCompat.Callback(){
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                if (state == null) {
                    return;
                }
                // Writing under "playback_state" is what feeds the LiveData returned by
                // getPlaybackState.
                savedState.set("playback_state", state);
            }
        };
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast relies on PlayerService returning its own binder class, which holds for
                // a local in-process binding.
                playerBinder = (PlayerService.PlayerServiceBinder) service;

                // If building the controller throws, the field is reset to null and
                // mediaControllerLiveData is not updated, so observers get no controller for this
                // connection.
                try {
                    mediaController = new MediaControllerCompat(getApplication(), playerBinder.getSessionToken());
                    mediaController.registerCallback(playbackCallback);
                    // Pushes the session's current state at once, so saved state does not wait for
                    // the next change to be up to date.
                    playbackCallback.onPlaybackStateChanged(mediaController.getPlaybackState());

                    // setValue requires the main thread; ServiceConnection callbacks are delivered
                    // there.
                    mediaControllerLiveData.setValue(mediaController);
                } catch (RuntimeException e) {
                    mediaController = null;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                playerBinder = null;
                // Only unregisters when a controller was actually built; a failed build leaves the
                // field null.
                if (mediaController != null) {
                    mediaController.unregisterCallback(playbackCallback);
                    mediaController = null;
                }
            }
        };

        // BIND_AUTO_CREATE makes binding also create the service. onCleared must unbind it.
        getApplication().bindService(new Intent(getApplication(), PlayerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final LiveData<List<SongbookManager.Category>> getCategories() {
        return categories;
    }

    private void updateCategories(List<SongbookManager.Category> categories) {
        this.categories.setValue(categories);
    }

    public final LiveData<PagedList<ArrangementVersionLite>> getCategorySongs(long categoryId) {
        return mediaRepository.getArrangementPages(categoryId);
    }

    public final MutableLiveData<Long> getSelectedCategoryId() {
        // -1L is the default until saveSelection writes a real id; the returned MutableLiveData
        // lets callers write the value directly too.
        return savedState.getLiveData("selection_cat_id", -1L);
    }

    public final LiveData<Integer> getSelectedPosition() {
        return savedState.getLiveData("selection_pos", -1);
    }

    public final LiveData<Event<OpenBattleChallengeOverviewData>> getBattleChallengeOverview() {
        return battleChallengeOverview;
    }

    public final LiveData<Event<String>> getMessages() {
        return messages;
    }

    public final LiveData<Boolean> getBusy() {
        return busy;
    }

    public final LiveData<MediaControllerCompat> getMediaController() {
        return mediaControllerLiveData;
    }

    /**
     * Position is written before category id, so observers of the two keys are notified one after
     * the other, not atomically.
     */
    public final void saveSelection(long categoryId, ArrangementVersionLite selectedArrangement, int position) {
        mediaRepository.setSelectedArrangement(selectedArrangement);
        savedState.set("selection_pos", position);
        savedState.set("selection_cat_id", categoryId);
    }

    public final LiveData<PlaybackStateCompat> getPlaybackState() {
        return savedState.getLiveData("playback_state", idlePlaybackState);
    }

    public final void onSongClick(ArrangementVersionLite arrangementVersionLite, Runnable onSuccess, Runnable onFailure) {
        // The arrangement is refreshed first; proceedWithSong runs only on success, otherwise the
        // caller's onFailure runs instead.
        MediaRepository.updateArrangementVersion(arrangementVersionLite, () -> {
            proceedWithSong(arrangementVersionLite, onSuccess);
        }, () -> {
            onFailure.run();
        });
    }

    /**
     * The key is stored and the click logged before onSuccess runs, so the caller's next step can
     * read the current key from preferences.
     */
    private void proceedWithSong(ArrangementVersionLite arrangementVersionLite, Runnable onSuccess) {
        final String arrKey = arrangementVersionLite.key;
        PreferencesHelper.setCurrentArrKey(arrKey, getApplication());

        EventLogger2.getInstance().logEvent("songbook_song_click", null, null, null, arrKey, Util.getAudioRoute(), false);

        onSuccess.run();
    }

    public final void requestSongPurchase(ArrangementVersionLite arrangementVersionLite) {
        PreferencesHelper.setCurrentArrKey(arrangementVersionLite.key, getApplication());
        NdkSoundManager.getInstance().setCurrentSong(arrangementVersionLite.arrangementVersion);

        // Starts recording directly when the song is free and not VIP-only, the user is
        // subscribed, or the user owns it. Example: price 0 but vipOnly true, not subscribed and
        // not the owner, so it falls through to the message path.
        if ((arrangementVersionLite.price != null && !arrangementVersionLite.price.vipOnly && (arrangementVersionLite.price.price == 0))
                || SubscriptionManager.getInstance().isSubscribed()
                || arrangementVersionLite.ownerAccountIcon.accountId == UserManager.getInstance().getAccountId()) {
            EventLogger2.getInstance().logEvent("songbook_song_buy", null, null, "0", arrangementVersionLite.key, Util.getAudioRoute(), false);

            // postValue lets this method be called off the main thread; busy is raised on both
            // paths.
            busy.postValue(true);
            PreRecordingRouter router = new PreRecordingRouter();
            router.startTalkOrRap(getApplication());
            return;
        }

        busy.postValue(true);
        // The title is posted as a message for the screen to show when the song is not free to
        // this user.
        messages.postValue(new Event<>(arrangementVersionLite.getTitle()));
    }

    public final LiveData<DownloadStatus> downloadSong(ArrangementVersionLite arrangementVersionLite) {
        // A fresh LiveData per call starts at PROCESSING and moves to OK or ERROR once
        // SongDownloadTask reports for this key.
        final MutableLiveData<DownloadStatus> data = new MutableLiveData<>(DownloadStatus.PROCESSING);
        SongDownloadTask.startDownload(getApplication(), arrangementVersionLite);
        SongDownloadTask.whenDownloaded(arrangementVersionLite.key,
                () -> {
                    onDownloadSuccess(arrangementVersionLite, data);
                }, () -> {
                    onDownloadFailure(data);
                });
        return data;
    }

    private void onDownloadSuccess(ArrangementVersionLite arrangementVersionLite, MutableLiveData<DownloadStatus> data) {
        PreferencesHelper.setCurrentArrKey(arrangementVersionLite.key, getApplication());
        EventLogger2.getInstance().logEvent("songbook_song_select", null, null, null, arrangementVersionLite.key, Util.getAudioRoute(), false);
        // postValue is used because the download callbacks may arrive on a worker thread.
        data.postValue(DownloadStatus.OK);
    }

    private static void onDownloadFailure(MutableLiveData<DownloadStatus> data) {
        data.postValue(DownloadStatus.ERROR);
    }

    public final void openBattleChallenge(BattleSong arrangementVersionLite, AnalyticsHelper.Referrer referrer) {
        if (battleChallengeOpen) {
            return;
        }
        battleChallengeOpen = true;

        // The Event wraps the song and referrer that the screen needs to open the overview.
        battleChallengeOverview.setValue(new Event<>(new OpenBattleChallengeOverviewData(arrangementVersionLite, referrer)));
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        // Removing the forever-observer lets the repository singleton stop holding this ViewModel.
        mediaRepository.getCategories().removeObserver(categoriesObserver);
        playerBinder = null;
        if (mediaController != null) {
            // Playback is stopped through the controller before the callback is unregistered and
            // the service unbound, while the session is still reachable.
            mediaController.getTransportControls().stop();
            mediaController.unregisterCallback(playbackCallback);
            mediaController = null;
        }

        getApplication().unbindService(serviceConnection);
        Intent serviceIntent = new Intent(getApplication(), PlayerService.class);
        // stopService also ends the service if it was started apart from this binding, not only
        // bound.
        getApplication().stopService(serviceIntent);
    }

    /**
     * Logs the same "songbook_song_buy" event as the free path in requestSongPurchase, using the
     * key stored last in preferences.
     */
    public static void logSongBuy() {
        String arrKey = PreferencesHelper.getCurrentArrKey();
        EventLogger2.getInstance().logEvent("songbook_song_buy", null, null, "0", arrKey, Util.getAudioRoute(), false);
    }

    public enum DownloadStatus {
        OK,
        ERROR,
        PROCESSING
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the ViewModel that created it.
     */
    public class OpenBattleChallengeOverviewData {
        private final BattleSong song;
        private final AnalyticsHelper.Referrer referrer;

        OpenBattleChallengeOverviewData(BattleSong song, AnalyticsHelper.Referrer referrer) {
            this.song = song;
            this.referrer = referrer;
        }

        public final BattleSong getSong() {
            return song;
        }

        public final AnalyticsHelper.Referrer getReferrer() {
            return referrer;
        }
    }
}
