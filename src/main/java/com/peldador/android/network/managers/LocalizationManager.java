package com.peldador.android.network.managers;

import android.content.Context;

import com.peldador.android.network.api.LocalizationAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;

import java.util.Locale;

/**
 * The language of the content the server sends: models marked with
 * {@link com.peldador.android.network.managers.l10n.LocalizationObject} come back in the language
 * set here.
 */
public class LocalizationManager {

    private LocalizationManager() {
    }

    /**
     * Tells the server, in the background, which language the device uses.
     */
    public static void initialize(Context context) {
        final String language = Locale.getDefault().toLanguageTag();
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                NetworkUtils.executeCall(MagicNetwork.createApi(LocalizationAPI.class)
                        .setPreferredLanguage(new LocalizationAPI.SetPreferredLanguage().setPreferredLanguage(language)));
            }
        });
    }
}
