package com.peldador.android.utils;

import android.util.Patterns;

/**
 * Checks of what the user types into forms before it goes to the server.
 */
public class ValidationUtils {
    /** Whether the text has the form of an email address. */
    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
