package com.peldador.autorap.songbook;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The MediaRepository provides access to songbook media represented by {@link ArrangementVersionLite}.
 * Clients typically work with a "selectedArrangement" live data, but can also access the list of categories
 * and paged lists of arrangements in a given category.
 */
public class MediaRepository {

    /**
     * class static data
     */
    private static final String className = MediaRepository.class.getName();

    /**
     * singleton instance
     */
    private static MediaRepository instance = null;
    /** Songs per page of a category, as the songbook server pages them. */
    private static final int PAGE_SIZE = 25;

    /**
     * structural data
     */
    private MutableLiveData<List<SongbookManager.Category>> categories;
    private MutableLiveData<ArrangementVersionLite> selectedArrangement;
    private Map<Long,LiveData<PagedList<ArrangementVersionLite>>> pagedArrangementCache;

    /**
     * Constructor
     */
    private MediaRepository() {
        // Starts with an empty list, so observers get a non-null list before the songbook arrives.
        categories = new MutableLiveData<>(Collections.<SongbookManager.Category>emptyList());
        // Starts with a blank arrangement instead of null, so observers always receive an object.
        selectedArrangement = new MutableLiveData<>(new ArrangementVersionLite());
        pagedArrangementCache = new HashMap<>();
        // initiate async result to load initial data
        SongbookManager.getInstance().getSongbook(Boolean.FALSE, result -> onSongbookLoaded(result));
    }

    /**
     * Summary:
     *  callback to handle async result, set data to the loaded categories
     * @param result: input songbook result
     */
    private void onSongbookLoaded(final SongbookManager.GetSongbookResponse result) {
        // A failed load brings no categories; the screen keeps the ones it has.
        if (result.mCategories != null) {
            categories.postValue(result.mCategories);
        }
    }

    /**
     * Summary:
     *  get instance of the repository
     * @return the singleton instance
     */
    public static synchronized MediaRepository getInstance() {
        // Synchronized, so concurrent first calls create one instance and so issue only one
        // songbook request.
        if (instance == null) {
            instance = new MediaRepository();
        }
        return instance;
    }

    /**
     * Summary:
     *  utility method to extract primary URL for an arrangement version, if any
     * @param arr: input arrangement
     * @return string URL to primary resource
     *         note return value will be null if the arrangement has no arrangement version
     */
    public static String getArrangementUrl(final ArrangementVersionLite arr) {
        // When a version is present, this reads its first resource, so that version needs at least
        // one resource. Null comes back only when the version itself is null.
        return (arr.arrangementVersion != null) ? arr.arrangementVersion.resources.get(0).url : null;
    }

    /**
     * Summary:
     *  public accessor to the category list
     *
     * @return livedata ref to category list
     */
    public final LiveData<List<SongbookManager.Category>> getCategories() {
        return categories;
    }

    /**
     * Summary:
     *  public accessor to the current selected arrangement
     *
     * @return live ref to current sel arrangement
     */
    public final LiveData<ArrangementVersionLite> getSelectedArrangement() {
        return selectedArrangement;
    }

    /**
     * Summary:
     *  set the current selected arrangement for user selection
     *
     * @param newArrangement: new arrangement to set.
     */
    public final void setSelectedArrangement(final ArrangementVersionLite newArrangement) {
        this.selectedArrangement.setValue(newArrangement);
    }

    /**
     * Summary:
     *  get a paged list of elements of the given category
     *
     * @param categoryId: category sought
     *
     * @return livedata of the paged list
     */
    public final LiveData<PagedList<ArrangementVersionLite>> getArrangementPages(final long categoryId) {

        // Each category gets one paged LiveData for the life of the singleton. Entries are never
        // removed, so every later call with the same id returns the same instance.
        LiveData<PagedList<ArrangementVersionLite>> pages = pagedArrangementCache.get(categoryId);

        if (pages == null) {
            // cache miss. handle now.
            DataSource.Factory<String,ArrangementVersionLite> dataSourceFactory = (
                    new MediaDataSource.Factory<String>(categoryId))
                    .map(MediaDataSource.ARRANGEMENT_MAPPER);

            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(PAGE_SIZE)
                    .setPrefetchDistance(PAGE_SIZE)
                    .setEnablePlaceholders(false)
                    .build();

            // The load starts at the key "start". Each cache miss creates its own cached thread
            // pool for page fetches.
            pages = (new LivePagedListBuilder<>(dataSourceFactory, config))
                    .setInitialLoadKey("start")
                    .setFetchExecutor(Executors.newCachedThreadPool())
                    .build();

            pagedArrangementCache.put(categoryId, pages);
        }

        // Reads back the entry stored above, so a miss and a hit return the same object.
        return pagedArrangementCache.get(categoryId);
    }

    /**
     * Summary:
     *  fetch a performance
     *
     * @param perfKey: performance requested
     * @return livedata to performance.
     */
    public static LiveData<PerformanceV2> fetchPerformance(final String perfKey) {

        // Holds no value until the performance callback runs.
        final MutableLiveData<PerformanceV2> result = new MutableLiveData<>();

        PerformanceManager.getInstance().getPerformance(perfKey, (final PerformanceManager.PerformanceResponse results) -> {
            deliverPerformance(result, results);
        });

        return result;
    }

    /**
     * Summary:
     *  static delivery method for performance
     *
     * @param outputLive: livedata result
     * @param results: performance result from network
     */
    private static void deliverPerformance(
            final MutableLiveData outputLive,
            final PerformanceManager.PerformanceResponse results) {
        outputLive.postValue(results.mPerformance);
    }

    /**
     * Summary:
     *  fetch a versionLite for the given versionId.
     *
     * @param arrVersionId: selected arr version
     * @return livedata result
     */
    public static LiveData<ArrangementVersionLite> fetchArrangementVersionLite(final String arrVersionId) {

        final MutableLiveData<ArrangementVersionLite> result = new MutableLiveData<>();

        // The manager takes a list of ids, so the single id is wrapped in a one-element list.
        final List<String> keyList = new ArrayList<> ();
        keyList.add(arrVersionId);
        ArrangementManager.getInstance().getArrangementVersionLites(keyList,
                res -> deliverArrangementVersionLite(result, res));

        return result;
    }

    /**
     * Summary:
     *  deliver result, or null when the request failed
     *
     * @param outputLive: LiveData result
     * @param res: arr version results
     */
    private static void deliverArrangementVersionLite(
            final MutableLiveData<ArrangementVersionLite> outputLive,
            final ArrangementManager.ArrangementVersionLiteListResponse res) {
        if (res.ok() && res.mArrangementVersionLites != null && !res.mArrangementVersionLites.isEmpty()) {
            // Only one id was requested, so only the first entry is delivered. A failed response
            // or a null or empty list posts null, so observers still see that the request finished.
            outputLive.postValue(res.mArrangementVersionLites.get(0));
        } else {
            outputLive.postValue(null);
        }
    }

    /**
     * Summary:
     *  fetch the full arrangement version for the given arrangement and attach it,
     *  then run the success or failure action.
     */
    public static void updateArrangementVersion(final ArrangementVersionLite arr,
                                                final Runnable successAction,
                                                final Runnable failAction) {
        ArrangementManager.getInstance().getArrangementVersion(arr.key,
                res -> { applyArrangementVersion(arr, successAction, failAction, res); });
    }

    private static void applyArrangementVersion(final ArrangementVersionLite arr,
                                                final Runnable successAction,
                                                final Runnable failAction,
                                                final ArrangementManager.ArrangementVersionResponse res) {
        // A null response and a response without a version both count as failure.
        if (res != null && res.mArrangementVersion != null) {
            // The version is attached to the caller's own object before successAction runs, so the
            // action sees it already set.
            arr.setArrangementVersion(res.mArrangementVersion);
            successAction.run();
        } else {
            failAction.run();
        }
    }

}
