/*
 * Bridges a core manager wrapper to a UserDataController. invoke casts its argument to
 * LSCoreManagerWrapper and installs a user-data listener on it. Each time that listener fires,
 * notifyUserDataChanged passes UserDataUpdate.a to the controller's c.a.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class CoreUserDataBinder extends AbstractFunction implements Function12 {
    public final UserDataController binder;

    public static final void notifyUserDataChanged(UserDataController binder) {
        Intrinsics2.c(binder, "");
        binder.c.a(UserDataUpdate.a);
    }

    public CoreUserDataBinder(UserDataController controller) {
        super(1);
        this.binder = controller;
    }

    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        LSCoreManagerWrapper lsCoreManagerWrapper1 = (LSCoreManagerWrapper) lsCoreManagerWrapper;
        bindUserDataListener(lsCoreManagerWrapper1);
        return Unit2.a;
    }

    public final void bindUserDataListener(LSCoreManagerWrapper lsCoreManagerWrapper) {
        Intrinsics2.c(lsCoreManagerWrapper, "$this$postAndAddToDispose");
        lsCoreManagerWrapper.setUserDataListener(() -> notifyUserDataChanged(binder));
    }
}
