/*
 * Performs an email-and-password login off the UI thread and reports the result to a listener: the
 * constructor captures the credentials and listener, doInBackground calls the UserManager
 * singleton's login, and onPostExecute hands the response back on the UI thread.
 */
package com.peldador.android.task;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;

import com.peldador.android.network.managers.UserManager;

@TargetApi(3)
public class LoginTask extends AsyncTask<Void, Void, UserManager.LoginResponse> {
	private Activity mActivity;
	private LoginTaskListener mLoginTaskListener;
	private String mEmail;
	private String mPassword;
	
	public LoginTask(Activity activity, LoginTaskListener listener, String email, String password) {
		mActivity = activity;
		mLoginTaskListener = listener;
		mEmail = email;
		mPassword = password;
	}

	@Override
	protected void onPreExecute() {
		return;
	}
	@Override
	protected UserManager.LoginResponse doInBackground(Void... params) {
		return UserManager.getInstance().loginWithEmail(this.mEmail, this.mPassword);
	}

	@Override
	protected void onPostExecute(final UserManager.LoginResponse response) {
		// The listener is optional; with none set, the login response is simply dropped.
		if (mLoginTaskListener != null) {
			mLoginTaskListener.onLoginFinished(response);
		}
	}

	public interface LoginTaskListener {
		public abstract void onLoginFinished(UserManager.LoginResponse response);
	}
}
