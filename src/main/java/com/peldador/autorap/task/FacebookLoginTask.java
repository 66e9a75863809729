package com.peldador.autorap.task;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AgeParams;
import com.peldador.autorap.R;
import com.peldador.autorap.registration.FacebookEmailActivity;
import com.peldador.autorap.registration.RegistrationContext;
import com.peldador.autorap.utils.NavigationUtils;

/**
 * Logs in to the app's server with the Facebook account the Facebook SDK signed in, off the main
 * thread, then finishes the registration flow. When the server first needs the user's age or e-mail address, the screen that asks for
 * it is opened; the age screen answers the calling activity with request code
 * {@link #REQUEST_AGE}.
 */
public class FacebookLoginTask extends AsyncTask<Void, Void, UserManager.LoginResponse> {
    public static final int REQUEST_AGE = 17768;

    private final Activity activity;
    private final String email;
    private final AgeParams ageParams;
    /** When set, the calling activity finishes with RESULT_OK instead of opening the songbook. */
    private final boolean returnToCaller;
    private volatile boolean successful;

    public FacebookLoginTask(Activity activity, boolean returnToCaller, AgeParams ageParams) {
        this(activity, null, ageParams, returnToCaller);
    }

    public FacebookLoginTask(Activity activity, String email, boolean returnToCaller) {
        this(activity, email, new AgeParams(true), returnToCaller);
    }

    public FacebookLoginTask(Activity activity, String email, AgeParams ageParams, boolean returnToCaller) {
        this.activity = activity;
        this.email = email;
        this.ageParams = ageParams;
        this.returnToCaller = returnToCaller;
    }

    /** True once the server accepted the login. */
    public boolean isSuccessful() {
        return successful;
    }

    @Override
    protected UserManager.LoginResponse doInBackground(Void... params) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            return null;
        }
        return UserManager.getInstance().loginWithFacebook(token.getToken(), token.getUserId(), email, ageParams);
    }

    @Override
    protected void onPostExecute(UserManager.LoginResponse response) {
        if (response != null && response.ok() && response.mSession != null) {
            successful = true;
            if (returnToCaller) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                RegistrationContext.finishRegistration(activity, "facebook");
            }
        } else if (response != null && response.ok() && response.mBirthDateRequired) {
            NavigationUtils.startAgeGate(13, REQUEST_AGE, activity);
        } else if (response != null && response.ok() && response.mEmailRequired) {
            activity.startActivity(new Intent(activity, FacebookEmailActivity.class));
        } else {
            Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_LONG).show();
        }
    }
}
