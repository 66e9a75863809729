package com.peldador.designsystem.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peldador.designsystem.R;
import com.peldador.designsystemdemo.components.tabs.TabsDemoKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design system's tabs, as their demo shows them: a selected tab takes the theme's selected
 * colour and the one it leaves the plain one; a tab with no badge shows none.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
@Config(sdk = 35, application = Application.class)
public class DSTabsTest {

    @Test
    public void aSelectedTabChangesColourAndATabWithNoBadgeShowsNone() {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabsDemoKt.setupTabsDemo(activity);
        shadowOf(Looper.getMainLooper()).idle();
        final DSTabs tabs = (DSTabs) ((ViewGroup) activity.findViewById(R.id.ds_tabs_preview)).getChildAt(0);

        tabs.getTabAt(1).select();
        assertEquals(Color.parseColor("#1666AB"), title(tabs, 1).getCurrentTextColor());
        assertEquals(Color.parseColor("#9E9E9E"), title(tabs, 0).getCurrentTextColor());

        // the demo gives each tab a badge at random: its four previews (26 tabs) hold some with none
        int hidden = 0;
        for (int preview = 0; preview < 4; preview++) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                hidden += tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_badge).getVisibility() == View.GONE ? 1 : 0;
            }
            activity.findViewById(R.id.btn_next_tabs).performClick();
        }
        assertTrue(hidden > 0);
    }

    private static TextView title(DSTabs tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.tv_title);
    }
}
