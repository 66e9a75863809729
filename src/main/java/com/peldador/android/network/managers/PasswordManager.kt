/*
 * Keeps one shared password pattern and one shared random-string generator, whose next string is
 * handed out as a generated password.
 */
package com.peldador.android.network.managers

import com.peldador.android.utils.RandomString
import java.util.regex.Pattern

class PasswordManager {

    companion object {

        /**
         * Two lookaheads require at least one digit and one letter; CASE_INSENSITIVE lets
         * uppercase count, so "Ab1" matches.
         */
        private val passwordPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z]).*$",
                Pattern.CASE_INSENSITIVE)

        private val randomString = RandomString(8)

        val pattern: Pattern
            get() = passwordPattern

        @JvmStatic
        fun generatePassword(): String {
            return randomString.nextString()
        }

    }
}
