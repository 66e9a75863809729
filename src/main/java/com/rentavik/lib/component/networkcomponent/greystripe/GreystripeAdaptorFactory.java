/*
 * Builds GreystripeAdaptor instances for the adaptor framework and reports Greystripe's versions
 * and manifest requirements. The base class receives the SDK class name and this factory's simple
 * name. validateManifest checks the fixed activity and permission lists below through
 * ManifestValidator.
 */
package com.rentavik.lib.component.networkcomponent.greystripe;

import android.content.Context;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.AbstractAdaptorFactory;
import com.rentavik.lib.util.ManifestValidator;
import com.greystripe.sdk.GSSdkInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Greystripe network component factory.
 */
public class GreystripeAdaptorFactory extends AbstractAdaptorFactory {

    /**
     * Fully qualified SDK class name handed to the base constructor.
     */
    private static final String FULL_CLASS_NAME =
            "com.greystripe.sdk.GSSdkInfo";
    private static final String NETWORK_NAME = "greystripe";

    /**
     * Passed to ManifestValidator.customValidate as the mandatory activity list.
     */
    private static final List<String> GREYSTRIPE_MANDATORY_ACTIVITIES =
            Arrays.asList(new String[] {
                    "com.greystripe.sdk.GSFullscreenActivity" });

    /**
     * Passed as the mandatory permission list.
     */
    private static final List<String> GREYSTRIPE_MANDATORY_PERMISSIONS =
            Arrays.asList(new String[] {
                    "android.permission.INTERNET",
                    "android.permission.ACCESS_NETWORK_STATE" });

    /**
     * Passed as the third, optional permission list.
     */
    private static final List<String> GREYSTRIPE_OPTIONAL_PERMISSIONS =
            Arrays.asList(new String[] {
                    "android.permission.CAMERA",
                    "android.permission.WRITE_CALENDAR",
                    "android.permission.WRITE_CONTACTS",
                    "android.permission.WRITE_EXTERNAL_STORAGE" });

    public GreystripeAdaptorFactory() {
        super(FULL_CLASS_NAME, GreystripeAdaptorFactory.class.getSimpleName());
    }

    @Override
    protected IRentavikAdaptor createInstance(Context ctx, String rentavikArgs) {
        // The argument string becomes the adaptor's tag.
        return new GreystripeAdaptor(ctx, rentavikArgs);
    }

    @Override
    public String getAdaptorVersion() {
        return "1.0";
    }

    @Override
    public String getSdkVersion() {
        // Read from the SDK at run time, unlike the fixed adaptor version.
        return GSSdkInfo.getVersion();
    }

    @Override
    public ManifestValidator.ValidationResults validateManifest()
            throws PackageManager.NameNotFoundException {
        // NameNotFoundException from the validator propagates to the caller.
        ManifestValidator.ValidationResults results = ManifestValidator.customValidate(
                GREYSTRIPE_MANDATORY_ACTIVITIES,
                GREYSTRIPE_MANDATORY_PERMISSIONS,
                GREYSTRIPE_OPTIONAL_PERMISSIONS);
        // Results carry the network name so they can be told apart from other networks' results.
        results.setNetworkName(NETWORK_NAME);
        return results;
    }
}
