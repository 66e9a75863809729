/*
 * Plugs the AdMob network into the mediation framework. The constructor hands the superclass the
 * SDK class name and this factory's simple name. createInstance builds a fresh AdmobAdaptor for
 * each view id, and validateManifest checks the app manifest for the AdMob activity and network
 * permissions.
 */
package com.rentavik.lib.component.networkcomponent.admob;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.AbstractAdaptorFactory;
import com.rentavik.lib.util.ManifestValidator;

import java.util.Arrays;
import java.util.List;

public class AdmobAdaptorFactory extends AbstractAdaptorFactory {
  // This class name should be used by mediation point to match right factory to adaptor.
  private static final String FULL_CLASS_NAME = "com.google.ads.Ad";
  /**
   * Reuses the adaptor's constant so that validation results and the adaptor report the same
   * network name.
   */
  private static final String NETWORK_NAME = AdmobAdaptor.NETWORK_NAME;
  private static final List<String> ADMOB_MANDATORY_ACTIVITIES =
    Arrays.asList("com.google.ads.AdActivity");
  private static final List<String> ADMOB_MANDATORY_PERMISSIONS =
      Arrays.asList(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);

  /**
   * Empty list, so no optional permissions are checked for this network.
   */
  private static final List<String> ADMOB_OPTIONAL_PERMISSIONS =
      Arrays.<String>asList();

  public AdmobAdaptorFactory() {
    super(FULL_CLASS_NAME, AdmobAdaptorFactory.class.getSimpleName());
  }

  @Override
  protected IRentavikAdaptor createInstance(final Context aContext, final String aViewId) {
    // Each call returns a new adaptor. The context must be an Activity by the time an ad is
    // requested, because the adaptor casts it when it builds views.
    return new AdmobAdaptor(aContext, aViewId);
  }

  @Override
  public String getAdaptorVersion() {
    return "1.0";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSdkVersion() {
    return "6.4.1";
  }

  @Override
  public ManifestValidator.ValidationResults validateManifest() throws PackageManager.NameNotFoundException {
    final ManifestValidator.ValidationResults result =
        ManifestValidator.customValidate(
            ADMOB_MANDATORY_ACTIVITIES,
            ADMOB_MANDATORY_PERMISSIONS,
            ADMOB_OPTIONAL_PERMISSIONS);
    // The lists passed to customValidate carry no network name, so the result is tagged here.
    result.setNetworkName(NETWORK_NAME);
    return result;
  }
}
