package com.peldador.android.task;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;

/**
 * AsyncTask that executes a {@link com.peldador.android.network.managers.UserManager#userEmailRegister(String)} operation
 */
@TargetApi(3)
public class RegisterTask extends AsyncTask<Void, Void, UserManager.RegistrationResponse> {

    /**
     * Listener for the Registration events
     */
    public interface RegisterTaskListener {
        /**
         * Fired when a registration response is ready
         * @param registerResponse  The response to the registration call
         */
        void onRegisterFinished(UserManager.RegistrationResponse registerResponse);
    }

    // Statics
    private static final String TAG = RegisterTask.class.getName();

    // Internals
    private RegisterTaskListener mTaskListener;
    /**
     * Held but not read by this task.
     */
    private Activity mActivity;

    // Registration Values
    private String mEmail;
    private String mPassword;

    /**
     * Constructor
     */
    public RegisterTask(Activity activity, String email, String password, RegisterTaskListener listener) {
        mActivity = activity;
        mEmail = email;
        mPassword = password;
        mTaskListener = listener;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Executes the network call
     * @return      The response from the registration call
     */
    @Override
    protected UserManager.RegistrationResponse doInBackground(Void... nothing) {

        // Register
        final UserManager userApi = UserManager.getInstance();
        UserManager.RegistrationResponse res;
        // Register with the user's password if one was given
        if (mPassword != null && !TextUtils.isEmpty(mPassword)) {
            // Only an OK status carrying code 1008 triggers a retry; any other result, failed or
            // not, is returned as is.
            res = userApi.userEmailRegister(mEmail, mPassword);

            // Code 1008: the server rejected the user's password, so register without one
            if(res.response.status == NetworkResponse.Status.OK &&
                res.response.code == 1008){
                Log.i(TAG, "Password set by user was NOT accepted by server. Generating a new one.");
                // The retry omits the password, and its result is returned even if it also fails.
                res = userApi.userEmailRegister(mEmail);

            }
        } else {
            // A null or empty password goes straight to the email-only registration.
            res = userApi.userEmailRegister(mEmail);
        }
        return res;
    }

    @Override
    protected void onPostExecute(final UserManager.RegistrationResponse registerResponse) {
        // Runs on the UI thread after doInBackground; with no listener the response is dropped.
        if (mTaskListener != null) {
            mTaskListener.onRegisterFinished(registerResponse);
        }
    }
}
