package com.peldador.android.l10n;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the app runs in, as the server is told it.
 */
public class LocaleSettings {
    /** The first locale of the context's configuration, else the JVM default. */
    public static Locale getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
