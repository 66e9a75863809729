/*
 * One test walks through four entries of DSDemoActivity using the helper open. The helper taps an
 * entry, takes the Intent that the tap started from Robolectric's shadow, and builds a
 * ComponentDemoActivity from it. It then idles the main looper so posted work on the new screen
 * runs. The same demo instance is reused for every entry, and each check reads the first child of
 * that screen's container.
 */
package com.peldador.designsystemdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldador.designsystem.DSButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design system's demo, as a user opens it: each entry of the list opens the component's
 * screen, which shows its widgets; the buttons screen toggles its design-system buttons.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
@Config(sdk = 35, application = Application.class)
public class DSDemoActivityTest {

    @Test
    public void eachEntryOpensItsComponentScreen() {
        final DSDemoActivity demo = Robolectric.buildActivity(DSDemoActivity.class).setup().get();

        final ComponentDemoActivity buttons = open(demo, R.id.button_component_button);
        final Button toggle = buttons.findViewById(R.id.disabled);
        final View first = ((ViewGroup) buttons.findViewById(R.id.content)).getChildAt(0);
        // The buttons screen's first content child must be a DSButton. One tap on the toggle
        // disables it and relabels the toggle "disabled".
        assertTrue(first instanceof DSButton);
        toggle.performClick();
        assertFalse(first.isEnabled());
        assertEquals("disabled", toggle.getText().toString());

        // getChildCount on a RecyclerView counts item views currently attached, so a positive
        // count shows that at least one icon was bound.
        final RecyclerView icons = open(demo, R.id.button_component_icons).findViewById(R.id.icons_component_container);
        assertTrue(icons.getChildCount() > 0);
        assertTrue(icons.getChildAt(0) instanceof ImageView);

        final RecyclerView colors = open(demo, R.id.colors_component_button).findViewById(R.id.colors_component_container);
        assertTrue(((TextView) colors.getChildAt(0).findViewById(R.id.color_text)).getText().toString().startsWith("#"));

        // The typography screen is reached through android.R.id.content, whose first child is the
        // screen's root layout; the first child of that root is the headline.
        final ViewGroup typography = (ViewGroup) ((ViewGroup) open(demo, R.id.typography_component_button)
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Headline", ((TextView) typography.getChildAt(0)).getText().toString());
    }

    /** Taps the entry and opens the screen it starts. */
    private static ComponentDemoActivity open(DSDemoActivity demo, int entry) {
        demo.findViewById(entry).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each call sees the intent from its own tap and not an earlier one.
        final Intent next = shadowOf(demo).getNextStartedActivity();
        final ComponentDemoActivity screen = Robolectric.buildActivity(ComponentDemoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
