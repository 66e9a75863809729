/*
 * Registers Inmobi with the adaptor framework. The constructor gives the base factory the SDK
 * banner class name and this factory's simple name, and createInstance builds a new InmobiAdaptor
 * for each context and adaptor id. validateManifest checks the host app's manifest against the
 * activity and permission lists below and tags the results with the network name. The adaptor
 * version is fixed at "1.0", while the SDK version is read from IMCommonUtil at runtime.
 */
package com.rentavik.lib.component.networkcomponent.inmobi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.AbstractAdaptorFactory;
import com.rentavik.lib.util.ManifestValidator;
import com.inmobi.commons.IMCommonUtil;

import java.util.Arrays;
import java.util.List;

public class InmobiAdaptorFactory extends AbstractAdaptorFactory {

    private static final String FULL_CLASS_NAME = "com.inmobi.androidsdk.IMAdView";

    private static final String NETWORK_NAME = "inmobi";

    /**
     * Activities the manifest must declare; this list is passed first to
     * ManifestValidator.customValidate.
     */
    private static final List<String> INMOBI_MANDATORY_ACTIVITIES = Arrays.asList(
            "com.inmobi.androidsdk.IMBrowserActivity"
    );

    /**
     * Permissions passed as mandatory, second in the customValidate call.
     */
    private static final List<String> INMOBI_MANDATORY_PERMISSIONS = Arrays.asList(
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE"
    );

    /**
     * Permissions passed as optional, after the two mandatory lists.
     */
    private static final List<String> INMOBI_OPTIONAL_PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CALL_PHONE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.VIBRATE",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    );

    public InmobiAdaptorFactory() {
        super(FULL_CLASS_NAME, InmobiAdaptorFactory.class.getSimpleName());
    }

    @Override
    protected IRentavikAdaptor createInstance (Context context, String adaptorId) {
        return new InmobiAdaptor(context, adaptorId);
    }

    @Override
    public String getAdaptorVersion() {
        return "1.0";
    }

    @Override
    public String getSdkVersion() {
        return IMCommonUtil.getReleaseVersion();
    }

    @Override
    public ManifestValidator.ValidationResults validateManifest() throws PackageManager.NameNotFoundException {
        ManifestValidator.ValidationResults validationResults = ManifestValidator.customValidate(
                INMOBI_MANDATORY_ACTIVITIES,
                INMOBI_MANDATORY_PERMISSIONS,
                INMOBI_OPTIONAL_PERMISSIONS
        );
        // Tags the combined results so they can be attributed to this network.
        validationResults.setNetworkName(NETWORK_NAME);
        return validationResults;
    }

}
