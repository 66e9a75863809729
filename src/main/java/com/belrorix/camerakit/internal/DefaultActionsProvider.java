/*
 * Supplier whose get call, each time it is made, builds an Observable2 that emits
 * DefaultAction.INSTANCE through Observable2.just.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultActionsProvider extends AbstractFunction implements Supplier3 {

    public static final DefaultActionsProvider INSTANCE = new DefaultActionsProvider();

    public DefaultActionsProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return Observable2.just(DefaultAction.INSTANCE);
    }
}
