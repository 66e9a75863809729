package com.peldador.autorap.utils;

import android.app.Activity;

import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.autorap.PreferencesHelper;

public class AdUtils {
  private static final String TAG = AdUtils.class.getName();

  /**
   * Both checks run on every call, so a subscription change or tutorial completion takes effect on
   * the next call.
   */
  public static boolean shouldShowAds(Activity activity) {
    // ads are shown once the tutorial is finished and no subscription is active
    return (PreferencesHelper.isTutorialFinished(activity) && !(SubscriptionManager.getInstance().isSubscribed()));
  }
}
