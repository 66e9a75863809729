package com.belrorix.camerakit.internal;

import unnamed.LensesUtils;
import unnamed.Observable2;

/**
 * The stream of a component: subscribing starts the component's subscriptions, and disposing the
 * subscription disposes them.
 */
public abstract class LensSubscriptions {

    public static Observable2 asObservable(Object component) {
        return LensesUtils.fromProvider(component);
    }

    public static Observable2 observe(Object component) {
        return LensesUtils.fromProvider(component);
    }
}
