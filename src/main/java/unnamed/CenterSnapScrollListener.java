/*
 * Reports which item sits at the horizontal center of a RecyclerView as it scrolls, sending each
 * new result to the observer held in config. onScrollStateChanged must run first, because it
 * caches the LinearLayoutManager and the list's center x. Until then onScrolled does nothing. Each
 * later scroll finds a center view through CenterViewFinder, measures its distance from centerX
 * and builds either an ItemCentered or the EmptyDisposable2 value.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerViewScrollSubscription config;
    /**
     * Zero means the center is not measured yet, and onScrollStateChanged keeps recomputing it
     * while it is zero.
     */
    public int centerX;
    /**
     * Built while centerX is still 0, then replaced once the real center is known.
     */
    public CenterViewFinder centerHolder = new CenterViewFinder(centerX);
    public LinearLayoutManager layoutManager;
    /**
     * The last value handed to the observer; it stays null until the first emission.
     */
    public TrackEvent lastSnapped;

    public CenterSnapScrollListener(RecyclerViewScrollSubscription config) {
        this.config = config;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        final LinearLayoutManager layoutManager = this.layoutManager;
        if (layoutManager != null) {
            final View centerView = centerHolder.findCenterView(layoutManager);
            if (centerView != null) {
                final int left = centerView.getLeft();
                // Distance between the view's horizontal center and the list's center
                final int abs = Math.abs((centerView.getRight() + left) / 2 - centerX);
                final boolean atCenter = abs == 0 && dx <= 0;
                TrackEvent centered;
                // Example: with centerX 540, a view spanning 400 to 700 has center 550 and
                // distance 10. If centerTolerance is 20 this builds an ItemCentered, and if it is
                // 5 it picks EmptyDisposable2. A distance of 0 while dx is 0 or less always gives
                // ItemCentered.
                if (!atCenter && abs > config.centerTolerance) {
                    centered = EmptyDisposable2.INSTANCE;
                }
                else {
                    centered = new ItemCentered(RecyclerView.e(centerView));
                }
                // Only emit when the state changed and the subscription is still active
                if (!NullSafeEquals.a(lastSnapped, centered) && !config.disposed.get()) {
                    config.observer.b(centered);
                    // Updated only when the emit branch runs, so a disposed subscription leaves it
                    // unchanged.
                    lastSnapped = centered;
                }
            }
        }
    }
    
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        if (layoutManager == null) {
            final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            RecyclerView.LayoutManager layoutManager;
            // Any manager that is not a LinearLayoutManager leaves the field null, so this check
            // repeats on each later state change and onScrolled stays idle.
            if (!(manager instanceof LinearLayoutManager)) {
                layoutManager = null;
            }
            else {
                layoutManager = manager;
            }
            this.layoutManager = (LinearLayoutManager)layoutManager;
        }
        if (centerX == 0) {
            final int left = recyclerView.getLeft();
            // Integer division takes the midpoint of the list's left and right. If that midpoint
            // is 0, centerX stays 0 and is retried on the next call.
            final int center = (recyclerView.getRight() + left) / 2;
            if (centerX != center) {
                centerHolder = new CenterViewFinder(centerX = center);
            }
        }
    }
}
