/*
 * Checks that tapping the sign-in screen's Facebook button starts the Facebook SDK's login
 * activity.
 */
package com.peldador.autorap.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.facebook.FacebookActivity;
import com.peldador.autorap.AppHost;
import com.peldador.autorap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The sign-in screen's Facebook button opens the Facebook SDK's login screen. */
@RunWith(AppHost.class)
@Config(sdk = 35)
public class SignInFacebookTest {

    @Test
    public void theFacebookButtonOpensFacebooksLogin() {
        final SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();

        // The tap must start the login at once, because the next started intent is read without
        // idling the looper.
        activity.findViewById(R.id.btnFacebook).performClick();

        // Only the target class is compared, not the intent's extras.
        assertEquals(FacebookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
