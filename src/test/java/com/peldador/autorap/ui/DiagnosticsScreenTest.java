/*
 * Walks from the settings screen into the debug library's screens by replaying each started intent
 * by hand. Robolectric only records the intent an activity starts, so the test builds the next
 * activity from that recorded intent. The fake server and the login are set up before any screen
 * is built. The diagnostics list and the crash screen's buttons are reached by position in each
 * screen's content view, so the test depends on their layout order.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.peldador.android.debug.DiagnosticActivity;
import com.peldador.android.debug.TestCrashActivity;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;
import com.peldador.autorap.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The hidden diagnostics after the app's start: five taps on the settings' support text open them,
 * and their "Test crash" entry opens the crash screen, whose four buttons each reach their
 * handler: the non-fatal one logs and returns, the Java one throws.
 */
@RunWith(AppHost.class)
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DiagnosticsScreenTest {

    @Test
    public void theSupportTextOpensTheCrashScreenWithItsFourButtons() throws Exception {
        StartedApp.server();
        StartedApp.loggedIn();
        final SettingsActivity_ settings = Robolectric.buildActivity(SettingsActivity_.class).setup().get();
        // All five clicks land before the started intent is read below, so the diagnostics screen
        // must have been started by this run of taps.
        for (int tap = 0; tap < 5; tap++) {
            settings.findViewById(R.id.support_text).performClick();
        }
        final DiagnosticActivity diagnostics = Robolectric.buildActivity(DiagnosticActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The list has no id here and is taken as the first child of the content frame. Position 3
        // is the entry whose click must start the crash screen.
        final ListView entries = (ListView) ((ViewGroup) diagnostics.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(entries).performItemClick(3);
        final TestCrashActivity crash = Robolectric.buildActivity(TestCrashActivity.class,
                shadowOf(diagnostics).getNextStartedActivity()).setup().get();

        final ViewGroup buttons = (ViewGroup) ((ViewGroup) crash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, buttons.getChildCount());
        // Buttons are addressed by index: 3 is the non-fatal one, whose click must return without
        // throwing for the test to go on, and 2 is the Java crash.
        final Button nonFatal = (Button) buttons.getChildAt(3);
        assertEquals("Non-fatal exception", nonFatal.getText().toString());
        nonFatal.performClick();
        // The click surfaces an IllegalStateException. The handler's own message sits two causes
        // down that chain, so it is read through getCause twice.
        final Throwable fatal = assertThrows(IllegalStateException.class, () -> buttons.getChildAt(2).performClick());
        assertEquals("TestCrash: Fatal Java exception", fatal.getCause().getCause().getMessage());
    }
}
