/*
 * Checks that a grid attached to a window shows its pull-to-refresh spinner while its adapter
 * refreshes, and hides the spinner once data arrives. The test source keeps the fetch callback and
 * returns no future, so the test decides when the page is answered. The adapter makes a plain View
 * for every kind of cell, since only the spinner is checked.
 */
package com.peldador.android.magicui.lists;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldador.android.magicui.lists.adapters.MagicAdapter;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;

import java.util.List;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The grid's data-source observer, which mirrors a refresh onto its pull-to-refresh spinner. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MagicGridViewTest {

    /** A source whose pages are answered by the test. */
    private static final class Source extends MagicDataSource<String, MagicDataSource.OffsetPaginationTracker> {
        /**
         * Set by fetchData; the test calls it to answer the one pending fetch.
         */
        FetchDataCallback<String, OffsetPaginationTracker> callback;

        Source() {
            super("grid", new OffsetPaginationTracker());
        }

        @Override
        public int getPageSize() {
            // Any fixed size would do; the test answers with fewer items than this.
            return 20;
        }

        @Override
        public Future<?> fetchData(OffsetPaginationTracker tracker, int pageSize,
                                   FetchDataCallback<String, OffsetPaginationTracker> callback) {
            this.callback = callback;
            // With no future returned, the fetch stays pending until the test calls the held
            // callback.
            return null;
        }
    }

    @Test
    public void refreshOfAnAttachedGridShowsAndHidesTheSpinner() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagicGridView grid = new MagicGridView(activity);
        // Set directly so that the test can read the spinner's refreshing state.
        grid.swipeRefreshLayout = new SwipeRefreshLayout(activity);
        activity.setContentView(grid);
        // Attachment is asserted first, because the test is about an attached grid.
        assertTrue(ViewCompat.isAttachedToWindow(grid));

        Source source = new Source();
        MagicAdapter adapter = new MagicAdapter(source) {
            @Override
            public View createPageView(View recycledView, int position) {
                return new View(activity);
            }

            @Override
            public View createLoadingFirstPageView(ViewGroup parent) {
                return new View(activity);
            }

            @Override
            public View createLoadFailedView(ViewGroup parent) {
                return new View(activity);
            }

            @Override
            public View createEmptyView(ViewGroup parent) {
                return new View(activity);
            }

            @Override
            public View createLoadingView(ViewGroup parent) {
                return new View(activity);
            }
        };
        grid.setMagicAdapter(adapter);

        // Refresh starts a fetch that the source holds open, so the spinner must already be on.
        adapter.refresh();
        assertTrue(grid.swipeRefreshLayout.isRefreshing());
        // The two items arrive through the held callback, together with a tracker built with -1.
        source.callback.onDataFetched(List.of("a", "b"), new MagicDataSource.OffsetPaginationTracker(-1));
        // Runs the pending main-looper work before the spinner is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(grid.swipeRefreshLayout.isRefreshing());
    }
}
