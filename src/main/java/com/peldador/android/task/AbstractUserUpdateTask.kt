/*
 * Runs one user update off the main thread and turns the server's result code into an error
 * category and a message id for a listener. Passing a first or last name to the constructor makes
 * it a personal-info update; otherwise the handle, email, password, opt-in and verification flag
 * go to an account update. doInBackground calls UserManager, and onPostExecute, which AsyncTask
 * runs on the main thread, classifies the response and reports it through the listener method that
 * matches the update kind. Subclasses supply the message ids through the three abstract methods.
 */
package com.peldador.android.task

import android.os.AsyncTask
import android.text.TextUtils
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.UserManager
import com.peldador.android.utils.EmailOptIn

public abstract class AbstractUserUpdateTask(handle: String?, email: String?, password: String?,
                                             emailOptIn: EmailOptIn?,
                                             emailVerificationRequired: Boolean,
                                             private val callback: AbstractUserUpdateTask.UpdateListener?,
                                             firstName: String? = null,
                                             lastName: String? = null)
    : AsyncTask<Void, Void, NetworkResponse>() {
    /**
     * Maps a category to a message id; used for codes 56, 10 and 50.
     */
    protected abstract fun errorMessageFor(error: ErrorType): Int
    /**
     * Supplies the message id for code 1007, reading it from the response.
     */
    protected abstract fun handleErrorCode(response: NetworkResponse): Int
    /**
     * Supplies the message id for code 1006, reading it from the response.
     */
    protected abstract fun emailErrorCode(response: NetworkResponse): Int
    public enum class ErrorType {
        EMAIL,
        HANDLE,
        PASSWORD,
        PASSWORD_CONFIRM,
        BAD_FORMAT,
        OTHER
    }

    interface UpdateListener {
        /**
         * errorMessage is 0 on success and -1 when no message was resolved; type is set on every
         * path, OTHER on success.
         */
        fun onUpdateComplete(response: NetworkResponse, success: Boolean, errorMessage: Int, type: ErrorType?)
        fun onUpdatePersonalComplete(response: NetworkResponse, success: Boolean, errorMessage: Int, type: ErrorType?)
    }

    private val handle: String?
    private val email: String?

    private val password: String?

    private val emailOptIn: EmailOptIn?

    private val emailVerificationRequired: Boolean
    private val firstName: String?
    private val lastName: String?

    private var personalUpdate: Boolean

    init {
        this.handle = handle
        this.email = email
        this.password = password
        this.emailOptIn = emailOptIn
        this.emailVerificationRequired = emailVerificationRequired
        this.firstName = firstName
        this.lastName = lastName
        // A name given as an empty string still counts, since only null is tested; the flag then
        // decides both the request sent and the callback used.
        this.personalUpdate = firstName != null || lastName != null
    }

    override fun onPreExecute() {}

    override fun doInBackground(vararg params: Void?): NetworkResponse {
        // Only one request is sent: a personal update ignores handle, email, password and opt-in,
        // and an account update ignores the names.
        return if (this.personalUpdate) UserManager.getInstance().updatePersonalInfo(firstName, lastName) else UserManager.getInstance().updateAccount(
            handle,
            email,
            password,
            emailOptIn,
            emailVerificationRequired
        )
    }

    private fun passwordErrorCode(response: NetworkResponse): Int {
        // Only called from the 1008 branch, so in practice it always returns response.errorCode. The -1 is
        // a guard for any other caller.
        return if (response.code == 1008) response.errorCode else -1
    }

    override fun onPostExecute(response: NetworkResponse) {
        val errorType: ErrorType
        // Stays -1 for unknown codes and for a non-OK status.
        var errorMessage = -1
        var success = false
        if (response.status == NetworkResponse.Status.OK) {
            when (response.code) {
                0 -> {
                    errorType = ErrorType.OTHER
                    errorMessage = 0
                    success = true
                }

                1006 -> {
                    errorType = ErrorType.EMAIL
                    errorMessage = emailErrorCode(response)
                }

                56 -> {
                    errorType = ErrorType.EMAIL
                    errorMessage = errorMessageFor(errorType)
                }

                1007 -> {
                    errorType = ErrorType.HANDLE
                    errorMessage = handleErrorCode(response)
                }

                1008 -> {
                    errorType = ErrorType.PASSWORD
                    errorMessage = passwordErrorCode(response)
                }

                10 -> {
                    // Blames the only field that was supplied: handle alone gives HANDLE, email
                    // alone EMAIL, password alone PASSWORD. If all three are empty the first test
                    // already matches, giving HANDLE; with email and password set and handle empty
                    // no test matches, giving OTHER.
                    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(email)) errorType =
                        ErrorType.HANDLE else if (TextUtils.isEmpty(password) && TextUtils.isEmpty(
                            handle
                        )
                    ) errorType =
                        ErrorType.EMAIL else if (TextUtils.isEmpty(email) && TextUtils.isEmpty(
                            handle
                        )
                    ) errorType = ErrorType.PASSWORD else {
                        errorType = ErrorType.OTHER
                    }
                    errorMessage = errorMessageFor(errorType)
                }

                // Same field check as code 10, but a request with two or more fields set falls
                // back to BAD_FORMAT instead of OTHER.
                50 -> {
                    if (TextUtils.isEmpty(password) && TextUtils.isEmpty(email)) errorType =
                        ErrorType.HANDLE else if (TextUtils.isEmpty(password) && TextUtils.isEmpty(
                            handle
                        )
                    ) errorType =
                        ErrorType.EMAIL else if (TextUtils.isEmpty(email) && TextUtils.isEmpty(
                            handle
                        )
                    ) errorType =
                        ErrorType.PASSWORD else {
                        errorType = ErrorType.BAD_FORMAT
                    }
                    errorMessage = errorMessageFor(errorType)
                }

                else -> {
                    // An unknown code leaves success false and the message at -1.
                    errorType = ErrorType.OTHER
                }
            }
        } else {
            errorType = ErrorType.OTHER
            // The connection error is shown even when there is no callback, and the listener is
            // still told of the failure below.
            MagicNetwork.delegate().showConnectionError()
        }
        // With no callback the result is dropped after classification.
        if (callback != null) {
            if (personalUpdate) callback.onUpdatePersonalComplete(response, success, errorMessage, errorType) else callback.onUpdateComplete(
                response, success, errorMessage,
                errorType
            )
        }
    }

    public companion object {
        private val logTag: String = "UserUpdateTask"
    }
}
