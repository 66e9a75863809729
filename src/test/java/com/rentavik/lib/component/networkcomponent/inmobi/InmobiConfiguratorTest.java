package com.rentavik.lib.component.networkcomponent.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.inmobi.androidsdk.IMAdRequest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The InMobi request that the ad SDK builds from the server's parameters and the client's targeting.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK is a library: its test runs under a plain application, not the app's.
@Config(sdk = 35, application = Application.class)
public class InmobiConfiguratorTest {

    @Test
    public void theClientsTargetingReachesTheRequestWhenTheServerSendsNone() {
        final Map<String, String> client = new HashMap<String, String>();
        client.put("gender", "female");
        client.put("educationType", "master");
        client.put("keyWords", "rap beats");
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "app-1");
        params.put("clientTargetingParams", client);
        final Map<String, Object> targeting = configure(params);
        assertEquals(IMAdRequest.GenderType.FEMALE, targeting.get("gender"));
        assertEquals(IMAdRequest.EducationType.Edu_MastersDegree, targeting.get("education"));
        assertEquals("rap,beats", targeting.get("keywords"));

        // with no targeting from either side, no age or income is sent and the gender is NONE
        params.remove("clientTargetingParams");
        final Map<String, Object> none = configure(params);
        assertEquals(IMAdRequest.GenderType.NONE, none.get("gender"));
        assertFalse(none.containsKey("age"));
        assertFalse(none.containsKey("income"));
    }

    private static Map<String, Object> configure(final Map<String, Object> params) {
        final InmobiConfigurator configurator = new InmobiConfigurator();
        configurator.initConfigurator(params);
        final IMAdRequest request = new IMAdRequest();
        configurator.configure(request);
        return request.getTargeting();
    }
}
