/*
 * Single process-wide store that profile screens go through to reach the network managers.
 * getBeats builds a paged LiveData of a profile's beats that loads pages on its own thread pool.
 * It reports list boundaries through one shared boundaryState. loadPerformance reports a render
 * request's success or failure through one shared outcome LiveData. The static methods forward to
 * UserManager, FollowManager, PerformanceManager, UserUpdateTask or the given data source.
 */
package com.peldador.autorap.profile.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.FollowManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.task.AbstractUserUpdateTask;
import com.peldador.autorap.livedata.Outcome;
import com.peldador.autorap.task.UserUpdateTask;

import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;

public class ProfileRepository {
    private static final String TAG = ProfileRepository.class.getName();
    private static ProfileRepository instance = null;
    /** How many beats a page of a profile's beats holds. */
    private static final int PAGE_SIZE = 20;
    /**
     * Every loadPerformance call shares this value, so an observer of one call also receives the
     * results of later ones.
     */
    private MutableLiveData<Outcome<Unit>> outcome = new MutableLiveData<>();
    /**
     * Starts as an empty ArrangementVersionLite, and clearSelectedBeat replaces it with null.
     */
    private MutableLiveData<ArrangementVersionLite> selectedBeat = new MutableLiveData<>(new ArrangementVersionLite());
    /**
     * Cached pool used as the fetch executor for every paged beat list, so page loads run off the
     * caller's thread.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    private MutableLiveData<BoundaryLoadState> boundaryState = new MutableLiveData<>();
    /**
     * One callback serves every list that getBeats builds, so boundaryState mixes events from all
     * of them. postValue lets the paging library fire it from a background thread.
     */
    private PagedList.BoundaryCallback boundaryCallback = new PagedList.BoundaryCallback() {
        @Override
        public void onZeroItemsLoaded() {
            boundaryState.postValue(BoundaryLoadState.ON_ZERO_ITEMS_LOADED);
        }

        @Override
        public void onItemAtFrontLoaded(Object itemAtFront) {
            boundaryState.postValue(BoundaryLoadState.ON_ITEM_AT_FRONT_LOADED);
            super.onItemAtFrontLoaded(itemAtFront);
        }

        @Override
        public void onItemAtEndLoaded(Object itemAtEnd) {
            boundaryState.postValue(BoundaryLoadState.ON_ITEM_AT_END_LOADED);
            super.onItemAtEndLoaded(itemAtEnd);
        }
    };

    public enum BoundaryLoadState {
        ON_ZERO_ITEMS_LOADED, ON_ITEM_AT_FRONT_LOADED, ON_ITEM_AT_END_LOADED
    }

    private ProfileRepository() { }

    /**
     * Synchronized so two threads calling it first cannot each create an instance.
     */
    public synchronized static ProfileRepository getInstance() {
        if (instance == null) {
            instance = new ProfileRepository();
        }
        return instance;
    }

    public LiveData<BoundaryLoadState> getBoundaryState() {
        return boundaryState;
    }

    public void clearSelectedBeat() {
        // postValue applies the null later on the main thread, so a read right after this may
        // still see the old beat.
        selectedBeat.postValue(null);
    }

    public LiveData<PagedList<ArrangementVersionLite>> getBeats(long profileId) {
        // Each call makes a new factory and a new LiveData, so separate calls do not share loaded
        // pages.
        ProfileBeatsDataSource.Factory factory = new ProfileBeatsDataSource.Factory(profileId);
        // Page size and initial hint are both 20, but ProfileBeatsDataSource's first load always
        // requests 10 items; with placeholders off, no total count is needed.
        PagedList.Config config =  new PagedList.Config.Builder()
                        .setPageSize(PAGE_SIZE)
                        .setInitialLoadSizeHint(PAGE_SIZE)
                        .setEnablePlaceholders(false)
                        .build();
        return new LivePagedListBuilder<>(factory, config)
                .setFetchExecutor(executor)
                .setBoundaryCallback(boundaryCallback)
                .build();
    }

    public MutableLiveData<Outcome<Unit>> loadPerformance(String key) {

        PerformanceManager.getInstance().requestPerformanceRender(key, PerformancesAPI.RenderType.MAIN, new NetworkResponseCallback() {
            @Override
            public void handleResponse(NetworkResponse networkResponse) {
                // A null or not-ok response sets an Error outcome, and an ok response sets Success
                // with no payload.
                if (networkResponse != null && networkResponse.ok()) {
                    outcome.setValue(new Outcome.Success(Unit.INSTANCE));
                } else {
                    outcome.setValue(new Outcome.Error());
                }
            }
        });

        return outcome;
     }

    /** Deletes the performance on the server; the callback gets the server's answer. */
    public void deletePerformance(String perfKey, NetworkResponseCallback callback) {
        PerformanceManager.getInstance().deletePerformance(perfKey, callback);
    }

    public static void updateUser(String username, String birthDate, String user, AbstractUserUpdateTask.UpdateListener listener) {
        // The constructor takes birthDate, user, username in that order, unlike this method's
        // parameter order.
        UserUpdateTask updateUserTask = new UserUpdateTask(birthDate, user, username, listener);
        updateUserTask.execute();
    }

    public static void fetchUserProfile(Long profileId, UserManager.UserProfileResponseCallback callback) {
        UserManager.getInstance().getUserProfile(profileId, callback);
    }

    public static void followUsers(Collection<Long> accountIds, Runnable onComplete) {
        FollowManager.getInstance().refreshFollowStates(accountIds, onComplete);
    }

    public static void fetchPerformanceDetails(String perfKey, NetworkResponseCallback responseCallback) {
        PerformanceManager.getInstance().fetchPerformanceDetails(perfKey, responseCallback);
    }

    public static Future<?> loadTracks(ProfileTracksDataSource tracksDataSource, MagicDataSource.OffsetPaginationTracker tracker, MagicDataSource.FetchDataCallback<PerformanceV2, MagicDataSource.OffsetPaginationTracker> listener) {
        // The source is reset before fetching, so each call loads from the tracker's position
        // rather than adding to earlier results.
        tracksDataSource.reset();
        return tracksDataSource.fetchData(tracker, tracksDataSource.getPageSize(), listener);
    }

    public static void toggleFollow(Long profileId, FollowManager.ToggleFollowStateListener listener) {
        FollowManager.getInstance().toggleFollow(profileId, listener);
    }
}
