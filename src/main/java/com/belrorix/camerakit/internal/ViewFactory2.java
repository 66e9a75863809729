package com.belrorix.camerakit.internal;

/**
 * A factory of type adapters in the {@link Gson} copy: returns the adapter (of kind A) for the
 * given type, or null when it does not handle that type so that the next factory is asked.
 */
public interface ViewFactory2<A> {
    A create(Gson gson, TypeToken typeToken);
}
