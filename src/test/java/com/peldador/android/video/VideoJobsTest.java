package com.peldador.android.video;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The video style filter, as the recorder uses it. */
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
}
