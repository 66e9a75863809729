/*
 * Pages a profile's beats from ArrangementManager by position. The first load asks for ten items
 * from position 0, and later loads ask for the range the paging library requests. Each list that
 * arrives is handed back to the paging callback. Factory builds a fresh source for the same
 * profile id whenever the paging library needs one.
 */
package com.peldador.autorap.profile.data;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersionLite;

public class ProfileBeatsDataSource extends PositionalDataSource<ArrangementVersionLite> {
    private long profileId;

    public ProfileBeatsDataSource(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ArrangementVersionLite> callback) {
        // The params are not read, so the first page is always ten items from position 0, whatever
        // size the config hints.
        ArrangementManager.getInstance().fetchUserArrangements(profileId, 0, 10, (response) -> onInitialLoaded(callback, response));
    }

    private static void onInitialLoaded(@NonNull LoadInitialCallback<ArrangementVersionLite> callback, ArrangementManager.ArrangementVersionLiteListResponse response) {
        // When the response or its list is null the callback is not called, so that load gives no
        // items.
        if (response != null && response.mArrangementVersionLites != null) {
            callback.onResult(response.mArrangementVersionLites, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<ArrangementVersionLite> callback) {
        ArrangementManager.getInstance().fetchUserArrangements(profileId, params.startPosition, params.loadSize, (response) -> onRangeLoaded(callback, response));
    }

    private static void onRangeLoaded(@NonNull LoadRangeCallback<ArrangementVersionLite> callback, ArrangementManager.ArrangementVersionLiteListResponse response) {
        if (response != null && response.mArrangementVersionLites != null) {
            callback.onResult(response.mArrangementVersionLites);
        }
    }

    public static class Factory<T> extends DataSource.Factory<Integer, ArrangementVersionLite> {

        private  long profileId;

        @Override
        public DataSource create() {
            return new ProfileBeatsDataSource(profileId);
        }

        public Factory(long profileId) {
            this.profileId = profileId;
        }
    };
}
