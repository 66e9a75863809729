/*
 * Checks under Robolectric that an AdmobConfigurator given a publisher id and only the client's
 * targeting map (gender "female", keywords "rap beats") writes a female gender and the keyword set
 * {rap, beats} into an AdRequest. The test reads those values from the request's private fields
 * through the read helper.
 */
package com.rentavik.lib.component.networkcomponent.admob;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.ads.AdRequest;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AdMob request that the ad SDK builds from the server's parameters and the client's targeting.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK is a library: its test runs under a plain application, not the app's.
@Config(sdk = 35, application = Application.class)
public class AdmobConfiguratorTest {

    @Test
    public void theClientsGenderAndKeywordsReachTheRequestWhenTheServerSendsNone() throws Exception {
        final Map<String, String> client = new HashMap<String, String>();
        client.put("gender", "female");
        client.put("keyWords", "rap beats");
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put(AdmobParameters.PUB_ID, "pub-1");
        // The client's map is nested under "clientTargetingParams" inside the outer params, and no
        // other targeting key is put there.
        params.put("clientTargetingParams", client);
        final AdmobConfigurator configurator = new AdmobConfigurator();
        configurator.initConfigurator(params);

        final AdRequest request = new AdRequest();
        configurator.configure(request);
        assertEquals(AdRequest.Gender.FEMALE, read(request, "mGender"));
        // A set is compared, so the order of the split words does not matter, only that "rap
        // beats" became exactly the two words.
        assertEquals(new HashSet<String>(Arrays.asList("rap", "beats")), read(request, "mKeywords"));
    }

    private static Object read(final AdRequest request, final String name) throws Exception {
        // getDeclaredField looks only at fields declared by AdRequest itself; a renamed field
        // throws NoSuchFieldException and fails the test rather than returning null.
        final Field field = AdRequest.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(request);
    }
}
