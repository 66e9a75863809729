package com.rentavik.lib.constants;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the SDK: the bundled rentavik.properties next to this class, overridden by an
 * application asset of the same name once initProperties has run.
 */
public final class RentavikProperties {

    private static final String FILE_NAME = "rentavik.properties";

    private static final Properties PROPERTIES = new Properties();

    static {
        final InputStream in = RentavikProperties.class.getResourceAsStream(FILE_NAME);
        if (in != null) {
            load(in);
        }
    }

    private RentavikProperties() {
    }

    private static void load(final InputStream in) {
        try {
            synchronized (PROPERTIES) {
                PROPERTIES.load(in);
            }
        } catch (final IOException e) {
            throw new IllegalStateException("Can not read " + FILE_NAME, e);
        } finally {
            try {
                in.close();
            } catch (final IOException ignored) {
                // nothing to do
            }
        }
    }

    /** Reads the application's rentavik.properties asset, when it has one, over the defaults. */
    public static void initProperties(final Context context) {
        final InputStream in;
        try {
            in = context.getAssets().open(FILE_NAME);
        } catch (final IOException e) {
            return;
        }
        load(in);
    }

    /** @return the setting, or null when it is not set */
    public static String getString(final String key) {
        synchronized (PROPERTIES) {
            return PROPERTIES.getProperty(key);
        }
    }
}
