/*
 * Wraps Collections.singleton, returning an immutable one-element set holding the given element
 * after a not-null check on the result.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Set;

public abstract class SingletonSets {
    public static final Set singleton(Object obj) {
        Set singleton = Collections.singleton(obj);
        KotlinChecks.checkValueNotNull(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }
}
