/*
 * Holds one value and hands it to each accepted object that is Bindable; any other object is
 * ignored without error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConsumerBinder implements ValueConsumer3 {
    public final Object value;

    public ConsumerBinder(final Object value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof Bindable) {
            ((ValueConsumer2) obj).accept(this.value);
        }
    }
}
