package com.peldador.android.utils

import com.peldador.autorap.R
import com.peldador.android.network.core.NetworkResponse

/**
 * Helper methods for assisting with passwords
 */
class PasswordUtils {
    companion object {

        /**
         * Gets a resource id for the error string for a password error response
         *
         * @param response the response from a web call
         * @return int for the string resource to display for that error code, or -1 if it is not a password error
         */
        @JvmStatic
        fun getPasswordErrorResId(response: NetworkResponse): Int {
            // Stays -1 for every response code other than 1008, which callers read as "not a
            // password error".
            var errorCode = -1
            // Code 1008 marks a rejected password; the sub code tells why
            if (response.code == 1008) {
                // Under 1008 every sub code maps to a string, so unknown sub codes still get the
                // generic invalid message.
                when (response.errorCode) {
                    30 -> errorCode =
                        R.string.cm_password_short
                    31 -> errorCode =
                        R.string.cm_password_too_long
                    32 -> errorCode =
                        R.string.cm_password_weak
                    else -> errorCode =
                        R.string.cm_password_invalid
                }
            }
            return errorCode
        }
    }
}
