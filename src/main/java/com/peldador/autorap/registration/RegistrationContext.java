/*
 * Holds registration progress as process-wide static state: step flags, an optional deferred
 * choice and an optional completion action. Other screens mark each step as it finishes.
 * finishRegistration logs completion, then either runs the stored completion action or opens the
 * songbook, and finally refreshes app settings.
 */
package com.peldador.autorap.registration;

import android.app.Activity;
import android.util.Log;

import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.AppSettingsManager;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.NavigationUtils;

public class RegistrationContext {
  private static String TAG = RegistrationContext.class.getName();

  private static boolean accountCreated = false;
  private static boolean passwordSet = false;
  private static boolean handleSet = false;
  private static boolean deferredSet = false;
  private static boolean deferredValue = false;
  private static Runnable completionAction = null;

  /**
   * deferredSet is cleared, but deferredValue is not; the cleared deferredSet marks the choice as
   * unset again.
   */
  public static void reset() {
    accountCreated = false;
    passwordSet = false;
    handleSet = false;
    deferredSet = false;
    completionAction = null;
  }

  public static void markAccountCreated() {  accountCreated = true;  }
  public static void markPasswordSet() {  passwordSet = true;  }
  public static void markHandleSet() {  handleSet = true;  }
  /**
   * deferredSet separates an explicit false from no choice at all.
   */
  public static void setDeferred(boolean deferred) { deferredSet = true; deferredValue = deferred; }
  public static void setCompletionAction(Runnable action) { completionAction = action; }

  public static void finishRegistration(Activity activity, String regMethod) {
    EventLogger2.getInstance().logEvent("reg_flow_complete",
        AnalyticsHelper.getProfileReferrer().name(), "existing", regMethod);

    // With an action set, the activity is finished first and the action then runs; otherwise the
    // songbook is opened before finishing, so a screen is always there to show.
    if (completionAction != null) {
      activity.finish();
      completionAction.run();
    } else {
      NavigationUtils.openSongbook(activity);
      activity.finish();
    }
    // Settings are refreshed after navigation, and the callback only writes a log line.
    AppSettingsManager.getInstance().refreshSettings(() -> logSettingsRefresh());
  }

  private static void logSettingsRefresh() {
    Log.i(TAG, "Refresh SNP settings after login");
  }

}
