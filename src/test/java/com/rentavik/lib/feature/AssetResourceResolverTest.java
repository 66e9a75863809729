package com.rentavik.lib.feature;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad SDK's resolver of a configuration pattern to the asset that matches it.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK is a library: its test runs under a plain application, not the app's.
@Config(sdk = 35, application = Application.class)
public class AssetResourceResolverTest {

    @Test
    public void aPatternResolvesToTheMatchingAssetInAFolder() {
        final AssetResourceResolver resolver = new AssetResourceResolver(RuntimeEnvironment.getApplication().getAssets());

        assertEquals("fonts/Gotham-Bold.ttf", resolver.resolveClassPath("/fonts/Gotham-B*.ttf", false));
    }
}
