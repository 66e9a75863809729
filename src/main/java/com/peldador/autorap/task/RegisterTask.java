/*
 * Runs user registration off the main thread through the UserManager singleton and hands the
 * RegistrationResponse to an optional listener. The constructor captures every input,
 * doInBackground chooses a register call, and onPostExecute casts the result back and forwards it.
 */
package com.peldador.autorap.task;

import android.os.AsyncTask;

import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.AgeParams;

public class RegisterTask extends AsyncTask {
    private static final String TAG = RegisterTask.class.getName();
    private String accountName;
    private String accountId;
    private AgeParams ageParams;

    public interface RegisterTaskListener {
        void onRegisterFinished(UserManager.RegistrationResponse response);
    }

    private RegisterTaskListener listener;

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Object o) {
        UserManager.RegistrationResponse response = (UserManager.RegistrationResponse) o;
        // With a null listener the response is simply dropped.
        if(listener != null) {
            listener.onRegisterFinished(response);
        }
    }

    public RegisterTask(String accountName, String accountId, AgeParams agp, RegisterTaskListener listener) {
        this.accountName = accountName;
        this.accountId = accountId;
        this.listener = listener;
        this.ageParams = agp;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        UserManager userManager = UserManager.getInstance();
        // A null or an empty id both take the registerWithoutId path, and both calls pass false as
        // their last argument.
        if(accountId != null && !accountId.isEmpty()) {
            return userManager.register(accountName, accountId, this.ageParams, false);
        } else {
            return userManager.registerWithoutId(accountName, this.ageParams, false);
        }
    }

}
