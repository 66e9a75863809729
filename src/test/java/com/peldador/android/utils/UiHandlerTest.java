/*
 * Builds a UiHandler on a component whose shown state is a flag the test flips. It posts a plain
 * runnable before hiding the component and one after, and sends an aware runnable as a message's
 * object. The record shows that the hidden plain runnable never runs, while the aware one runs and
 * hears false.
 */
package com.peldador.android.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A UI handler runs posted work only while its component is shown, and tells aware work whether it is. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class UiHandlerTest {

    @Test
    public void runnablesRunOnlyWhileShownAndAwareOnesAlwaysHearIt() {
        // A one-element array lets the anonymous component read a value that the test changes
        // later.
        final boolean[] shown = {true};
        UiHandler handler = new UiHandler(new UiComponent() {
            @Override
            public boolean isShown2() {
                return shown[0];
            }
        });
        final List<String> ran = new ArrayList<>();

        handler.post(() -> ran.add("while shown"));
        // The first idle runs the first runnable while the flag is still true, before it flips.
        shadowOf(Looper.getMainLooper()).idle();
        shown[0] = false;
        handler.post(() -> ran.add("while hidden"));
        // The aware runnable travels as the message's obj rather than as a posted callback.
        handler.sendMessage(Message.obtain(handler, 382904539,
                (UiAwareRunnable) componentShown -> ran.add("aware, shown " + componentShown)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("while shown", "aware, shown false"), ran);
    }
}
