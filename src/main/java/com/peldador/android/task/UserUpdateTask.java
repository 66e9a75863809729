/*
 * Updates the account's handle, email and password in the background and turns the server reply
 * into a success flag plus a string resource for the caller. doInBackground sends the update
 * through UserManager; onPostExecute classifies the response by status and code, hands
 * field-specific codes to the three getResourceFor helpers, and passes the outcome to the
 * UpdateListener.
 */
package com.peldador.android.task;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.peldador.android.R;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;

@TargetApi(3)
public class UserUpdateTask extends AsyncTask<Void, Void, NetworkResponse> {
	private static final String TAG = UserUpdateTask.class.getName();

	/// variables for user parameters
	private String mHandle;
	private String mEmail;
	private String mPassword;

	private UpdateListener mCallback;


	public UserUpdateTask(String handle, String email, String pwd, UpdateListener callback){
		mHandle = handle;
		mEmail = email;
		mPassword = pwd;
		mCallback = callback;
	}

	/**
	 * Returns -1 when the response code is not 1006; within 1006, unrecognised error codes fall
	 * back to the generic invalid-email message.
	 */
	private int getResourceForEmailError(NetworkResponse response){
		int res = -1;
		if (response.code == 1006){
			switch (response.errorCode){
				case 10:
					res = R.string.cm_email_invalid;
					break;
				case 11:
					res = R.string.cm_email_short;
					break;
				case 12:
					res = R.string.cm_email_long;
					break;
				case 13:
					res = R.string.cm_email_taken;
					break;
				default:
					res = R.string.cm_email_invalid;
					break;
			}
		}
		return res;
	}
	private int getResourceForHandleError(NetworkResponse response){
		int res = -1;
		if (response.code == 1007){
			switch (response.errorCode){
				case 20:
					res = R.string.cm_handle_invalid;
					break;
				case 21:
					res = R.string.cm_handle_short;
					break;
				case 22:
					res = R.string.cm_handle_long;
					break;
				case 23:
					res = R.string.cm_handle_taken;
					break;
				default:
					res = R.string.cm_handle_invalid;
					break;
			}
		}
		return res;
	}
	/**
	 * Only error code 30 has its own message; any other error code under 1008 reports an invalid
	 * password.
	 */
	private int getResourceForPasswordError(NetworkResponse response){
		int res = -1;
		if (response.code == 1008){
			switch (response.errorCode){
				case 30:
					res = R.string.cm_password_short;
					break;
				default:
					res = R.string.cm_password_invalid;
					break;
			}
		}
		return res;
	}

	@Override
	protected NetworkResponse doInBackground(Void... params) {
		UserManager userManager = UserManager.getInstance();
		return userManager.updateAccount(mHandle, mEmail, mPassword, null, false);
	}

	@Override
	protected void onPostExecute(NetworkResponse response) {

		// Stays 0 on success; -1 marks an unrecognised code, and any other value is a string
		// resource id.
		int res = 0;
		boolean success = false;

		// A null response or a non-OK status counts as a connection failure, so the code switch is
		// skipped.
		if (response == null || response.status != NetworkResponse.Status.OK){
			MagicNetwork.delegate().showConnectionError();
			res = R.string.cm_login_cannot_connect_to_peldador;
		} else {

			switch (response.code){
				case 1006: // email problem
					res = getResourceForEmailError(response);
					break;
				case 1007: // handle problem
					res = getResourceForHandleError(response);
					break;
				case 1008: //password problem
					res = getResourceForPasswordError(response);
					break;
				case 56: // possibly invalid email entered
					res = R.string.cm_email_invalid;
					break;
				case 10: // profile update problem; falls back to a generic profile error
					// If password and email are both empty, the failure is blamed on the handle,
					// and likewise for the other two fields. For example, an update sending only
					// an email yields the invalid-email message, while two or more supplied fields
					// get the generic profile error.
					if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mEmail)){
						res = R.string.cm_handle_invalid;	// spoof a handle problem
					} else if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mHandle)) {
						res = R.string.cm_email_invalid;	// spoof an email problem
					} else if (TextUtils.isEmpty(mEmail) && TextUtils.isEmpty(mHandle)) {
						res = R.string.cm_password_invalid;	// spoof a password problem
					} else {
						res = R.string.cm_facebook_generic_profile_error;
					}
					break;
				case 50: // bad format; use a generic error message
					// Uses the same field attribution as code 10, but falls back to the bad-format
					// message.
					if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mEmail)){
						res = R.string.cm_handle_invalid;
					} else if (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mHandle)) {
						res = R.string.cm_email_invalid;
					} else if (TextUtils.isEmpty(mEmail) && TextUtils.isEmpty(mHandle)) {
						res = R.string.cm_password_invalid;
					} else {
						res = R.string.cm_bad_format;
					}
					break;
				case 0: // success
					success = true;
					break;
				default:
					res = -1;
			}
		}

		if (mCallback != null){
			// success is true only for code 0; the raw response is passed through, so the listener
			// may receive null here after a connection failure.
			mCallback.onUpdateComplete(response, success, res);
		}
	}

	public interface UpdateListener {
		public abstract void onUpdateComplete(NetworkResponse response, Boolean success, int status);
	}
}
