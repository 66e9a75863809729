package com.peldador.autorap.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The headphones check that the app's start registers: plugging a headset in and out is heard
 * however long after the start it happens.
 */
@RunWith(RobolectricTestRunner.class)
// TLS is the JDK\'s, on every machine.
@Config(sdk = 35, application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DetectHeadphonesServiceTest {

    @Test
    public void pluggingAHeadsetIsHeardLater() {
        final Application app = RuntimeEnvironment.getApplication();
        DetectHeadphonesService.register(app);
        // the receiver holds its listener weakly: a collection in between loses nothing
        System.gc();

        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DetectHeadphonesService.isPluggedIn());

        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DetectHeadphonesService.isPluggedIn());
    }
}
