/*
 * Adapts the shared user-update task to this app by supplying the string resource shown for each
 * failure. Validation error types map directly to messages. Server responses are checked against
 * one top-level code before their error code picks a specific handle or email message.
 */
package com.peldador.autorap.task

import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.task.AbstractUserUpdateTask
import com.peldador.autorap.R

/**
 * Updates user attributes
 */
class UserUpdateTask(
        handle: String?,
        email: String?,
        password: String?,
        callback: AbstractUserUpdateTask.UpdateListener?
) : AbstractUserUpdateTask(
        handle,
        email,
        password ,
        null,
        false,
        callback) {

    override fun errorMessageFor(error: AbstractUserUpdateTask.ErrorType): Int {
        return when (error) {
            ErrorType.EMAIL -> R.string.cm_email_invalid
            ErrorType.HANDLE -> R.string.cm_handle_invalid
            ErrorType.PASSWORD -> R.string.cm_password_invalid
            // PASSWORD_CONFIRM yields -1 instead of a string resource.
            ErrorType.PASSWORD_CONFIRM -> -1
            ErrorType.BAD_FORMAT -> R.string.cm_bad_format
            ErrorType.OTHER -> R.string.cm_facebook_generic_profile_error
        }
    }

    override fun handleErrorCode(response: NetworkResponse): Int {
        return when {
            // Only a response whose code is 1007 gets a handle message, and any other code returns
            // -1. Within 1007, an unlisted error code such as 24 falls back to the generic
            // invalid-handle text.
            response.code != 1007 -> -1
            response.errorCode == 21 -> R.string.cm_handle_short
            response.errorCode == 22 -> R.string.cm_handle_long
            response.errorCode == 23 -> R.string.cm_handle_taken
            else -> R.string.cm_handle_invalid
        }
    }

    override fun emailErrorCode(response: NetworkResponse): Int {
        return when {
            // Follows the same scheme as handleErrorCode, keyed on code 1006 with error codes 11
            // to 13 and the invalid-email text as the fallback.
            response.code != 1006 -> -1
            response.errorCode == 11 -> R.string.cm_email_short
            response.errorCode == 12 -> R.string.cm_email_long
            response.errorCode == 13 -> R.string.cm_email_taken
            else -> R.string.cm_email_invalid
        }
    }

}
