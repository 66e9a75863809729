package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lens SDK's rules on the build it runs in: the app's build type, the device and the Java runtime. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SdkRulesMendsTest {

    @Test
    public void aBetaVersionNameGivesTheBetaBuildType() {
        final Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "3.1.0-beta";

        assertEquals(5, BuildTypes.getBuildType(BuildTypes.getVersionName(context)));
    }

    @Test
    public void aDeviceThatMatchesNoEmulatorMarkerIsNoEmulator() {
        // Robolectric's build properties name no emulator brand, hardware, model, maker or product.
        assertFalse(EmulatorDetector.isEmulator());
    }

    @Test
    public void theMajorJavaVersionIsTheRuntimes() {
        assertEquals(Runtime.version().feature(), JavaVersion.MAJOR_VERSION);
    }
}
