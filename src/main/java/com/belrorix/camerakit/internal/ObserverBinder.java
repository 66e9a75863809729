/*
 * Supplies a callback that forwards each value to the owner's sink, where the sink is read once,
 * when the callback is created.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverBinder extends Function12 implements Supplier {
    public final ObserverOwner owner;

    public ObserverBinder(ObserverOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Consumer2 createCallback() {
        ObserverSink sink = owner.sink;
        return value -> sink.emit((Object) value);
    }
}
