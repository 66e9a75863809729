/*
 * Background task that sends a profile update through SingUserManager.updateProfile using the
 * stored theme, display name, pinned performance key and mentions flag, then hands the
 * NetworkResponse to the callback.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.models.ColorTheme;

// Runs a profile update and hands the result to the callback.
class SingProfileUpdateRunnable implements Runnable {
            @Override
            public void run() {
                NetworkResponse response = manager.updateProfile(theme, displayName, pinPerformanceKey, displayMentions);
                CoreUtil.deliverResponse(callback, response);
            }

 /**
  * Set every field before run; displayMentions is boxed and goes to the request as given.
  */
 ColorTheme theme; String displayName; String pinPerformanceKey; Boolean displayMentions; NetworkResponseCallback callback; SingUserManager manager;


}
