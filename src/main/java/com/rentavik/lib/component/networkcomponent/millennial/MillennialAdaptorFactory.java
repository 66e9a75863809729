package com.rentavik.lib.component.networkcomponent.millennial;

import android.content.Context;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.AbstractAdaptorFactory;
import com.rentavik.lib.util.ManifestValidator;
import com.millennialmedia.android.MMSDK;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Provides Millennial adaptor
 */
public class MillennialAdaptorFactory extends AbstractAdaptorFactory {

    /**
     * Full class name of the Millennial ad view.
     */
    private static final String FULL_CLASS_NAME = "com.millennialmedia.android.MMAdView";

    /**
     * Name of this network. Mainly for reporting to the server needs.
     */
    private static final String NETWORK_NAME = "millennial";

    /**
     * A list of mandatory activities to be registered in AndroidManifest.xml
     */
    private static final List<String> MILLENNIAL_MANDATORY_ACTIVITIES = Arrays.asList(
            "com.millennialmedia.android.MMActivity"
    );

    /**
     * A list of mandatory permissions to be registered in AndroidManifest.xml
     */
    private static final List<String> MILLENNIAL_MANDATORY_PERMISSIONS = Arrays.asList(
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE");

    /**
     * A list of optional permissions to be registered in AndroidManifest.xml
     */
    private static final List<String> MILLENNIAL_OPTIONAL_PERMISSIONS = Arrays.asList(
            "android.permission.READ_PHONE_STATE"
    );

    /**
     * Passes the Millennial ad view class name and this factory's simple name up to the base
     * factory.
     */
    public MillennialAdaptorFactory() {
        super(FULL_CLASS_NAME, MillennialAdaptorFactory.class.getSimpleName());
    }

    /** {@inheritDoc} */
    @Override
    protected IRentavikAdaptor createInstance(Context context, String adTag) {
        return new MillennialAdaptor(context, adTag);
    }

    @Override
    public void initialize(Map<String, ?> params) throws IllegalArgumentException {
        // The base class sees the params first. The Millennial SDK is then started with the
        // Context stored under "context"; any other type there fails the cast with
        // ClassCastException.
        super.initialize(params);
        Context context = (Context) params.get("context");
        MMSDK.initialize(context);
    }

    /** {@inheritDoc} */
    @Override
    public ManifestValidator.ValidationResults validateManifest() throws PackageManager.NameNotFoundException {
        // Activities and permissions are checked against the lists above; READ_PHONE_STATE is only
        // optional.
        ManifestValidator.ValidationResults validationResults = ManifestValidator.customValidate(
                MILLENNIAL_MANDATORY_ACTIVITIES, MILLENNIAL_MANDATORY_PERMISSIONS,
                MILLENNIAL_OPTIONAL_PERMISSIONS);
        // Tags the results with this network's name so they can be reported per network.
        validationResults.setNetworkName(NETWORK_NAME);
        return validationResults;
    }

    @Override
    public String getSdkVersion() {
        // Fixed string of the bundled Millennial SDK, reported as is.
        return "5.1.0-13.08.12.a";
    }

    @Override
    public String getAdaptorVersion() {
        return "1.0";
    }

}
