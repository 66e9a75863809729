package com.peldador.android.l10n;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the application's resources in the process's default locale: the base context is wrapped
 * when it was made for another locale, and a configuration change makes its locale the default.
 */
public class LocalizationApplicationDelegate {

    /** Returns base, or a context of it whose configuration uses the default locale. */
    public static Context wrapContext(Context base) {
        Configuration configuration = base.getResources().getConfiguration();
        Locale locale = Locale.getDefault();
        if (locale.equals(configuration.getLocales().get(0))) {
            return base;
        }
        Configuration wrapped = new Configuration(configuration);
        wrapped.setLocale(locale);
        return base.createConfigurationContext(wrapped);
    }

    /** Makes the locale of the context's current configuration the process default. */
    public static void updateLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale != null && !locale.equals(Locale.getDefault())) {
            Locale.setDefault(locale);
        }
    }
}
