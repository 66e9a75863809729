/*
 * Task that, when invoked, submits an empty action list to the store's dispatcher sink and then
 * returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class DispatchTask2 extends AbstractFunction implements Supplier {
    public final LensStateStore store;

    public DispatchTask2(LensStateStore store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        ActionDispatcher dispatcher = this.store.dispatcher();
        // Zero-length array, so the list submitted below holds no actions.
        LensAction[] actions = new LensAction[0];
        List list = ArrayLists.toList(actions);
        list.toString();
        dispatcher.sink.submit(list);
        return Unit2.INSTANCE;
    }
}
