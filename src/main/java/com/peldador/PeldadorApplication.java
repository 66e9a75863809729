package com.peldador;

import android.app.Application;
import android.content.Context;

/**
 * The base of the apps' Application classes: it gives code without a context of its own the
 * running application and its context.
 */
public class PeldadorApplication extends Application {
    private static PeldadorApplication instance;

    public PeldadorApplication() {
        instance = this;
    }

    public static PeldadorApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }
}
