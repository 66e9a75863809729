/*
 * Observable that holds one fixed value. Each subscriber gets a ScalarEmission for that value, and
 * get() returns the same value synchronously.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class JustSingle extends Observable2 implements ValueSupplier {
    public final Object value;

    public JustSingle(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        ScalarEmission disposable = new ScalarEmission(observer, this.value);
        // onSubscribe is called before run, so the observer already holds the disposable when
        // emission starts.
        observer.onSubscribe(disposable);
        disposable.run();
    }

}
