/*
 * Checks that the Explorer tooltip view stays visible when a shown model, a hidden one and a shown
 * one arrive back to back. The test builds the view by hand inside a real activity. An anchor view
 * and a tooltip container, each given a fixed resource id, are added before onFinishInflate is
 * called. The view is then set as the activity's content.
 */
package com.belrorix.lenses.camera.explorer.tooltip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.lenses.common.LensesTooltipView;
import com.belrorix.lenses.core.camera.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ExplorerTooltipModel;
import unnamed.Rectangle;
import unnamed.ShownExplorerTooltipModel;

/** The lens camera's Explorer tooltip: shown and hidden by the models it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ExplorerTooltipViewTest {

    @Test
    public void aTooltipShownSoonAfterItWasHiddenStaysVisible() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final DefaultExplorerTooltipView view = new DefaultExplorerTooltipView(activity, null);
        final View anchor = new View(activity);
        anchor.setId(R.id.lenses_explorer_tooltip_anchor_view);
        // The anchor is a 10 by 10 child, added before onFinishInflate.
        view.addView(anchor, new FrameLayout.LayoutParams(10, 10));
        // The tree's resources hold no discover text, so the tooltip's context gives it.
        final Resources withDiscoverText = new Resources(activity.getAssets(), activity.getResources().getDisplayMetrics(), activity.getResources().getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only the discover string is replaced; every other id still reads from the
                // activity's resources.
                return id == com.belrorix.lenses.resources.R.string.lenses_discover ? "Discover" : super.getString(id);
            }
        };
        // The ContextWrapper keeps everything else of the activity and swaps only getResources.
        final LensesTooltipView tooltip = new LensesTooltipView(new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                return withDiscoverText;
            }
        }, null);
        tooltip.setId(R.id.tooltip_container_view);
        view.addView(tooltip);
        // Called by hand because the view was not inflated, and only after both children have been
        // added.
        view.onFinishInflate();
        activity.setContentView(view);

        // Show, then hide with a plain model that is not a ShownExplorerTooltipModel, then show
        // again, all before the main looper runs.
        view.accept(new ShownExplorerTooltipModel(Rectangle.EMPTY));
        view.accept(new ExplorerTooltipModel() { });
        view.accept(new ShownExplorerTooltipModel(Rectangle.EMPTY));
        // Runs main-looper tasks due within the next 300 ms, so any delayed work left by the hide
        // has had its chance to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The last model was a shown one, so the view must end up visible.
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
