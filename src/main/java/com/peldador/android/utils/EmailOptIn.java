package com.peldador.android.utils;

/**
 * Whether the user agreed to receive e-mail from the app; sent with account updates.
 */
public enum EmailOptIn {
    OPT_IN, OPT_OUT
}
