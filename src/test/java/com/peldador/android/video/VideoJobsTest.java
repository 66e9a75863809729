/*
 * Two checks on the video classes under Robolectric. One builds the style filter and sets its
 * time, input index and vocals intensity, and passes if nothing throws. The other runs a
 * VideoComposerTask whose UI records each callback, and expects busy, dismissed and next in that
 * order.
 */
package com.peldador.android.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The video style filter and the video composing task, as the recorder and its screen use them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VideoJobsTest {

    @Test
    public void theStyleFilterTakesEachFramesValuesFromItsStart() {
        final GPUImageALYCEFilter filter = new GPUImageALYCEFilter(RuntimeEnvironment.getApplication());
        filter.setCurrentTime(1.5f);
        filter.setUserInputIndex(2);
        filter.setVocalsIntensity(0.5f);
    }

    @Test
    public void theComposingTaskShowsItsBusyScreenThenClosesItAndGoesOn() {
        final List<String> shown = new ArrayList<>();
        final VideoComposerTask task = new VideoComposerTask(new VideoComposer(), new VideoComposerTask.VideoComposerUI() {
            @Override public void showBusyScreenDialog() { shown.add("busy"); }
            @Override public void dismissBusyScreenDailog() { shown.add("dismissed"); }
            @Override public void startNextActivity(Boolean result) { shown.add("next"); }
        });
        // Runnable::run makes the executor run the task's work on the test thread at once. The
        // idle below then runs whatever the task posts back to the main thread.
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("busy", "dismissed", "next"), shown);
    }
}
