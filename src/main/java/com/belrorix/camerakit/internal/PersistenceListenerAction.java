/*
 * Installs the host's persistence listener on a core manager wrapper when invoked with that
 * wrapper, then returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Objects;
import unnamed.*;

public final class PersistenceListenerAction extends LambdaBase implements SingleArgFunction {
    public final PersistenceHost host;

    public PersistenceListenerAction(PersistenceHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
        // The wrapper is checked under the name "$this$postAndAddToDispose" before its listener is
        // set.
        Checks.checkParameter(wrapper, "$this$postAndAddToDispose");
        Objects.toString(this.host.persistenceListener);
        wrapper.setPersistenceListener(this.host.persistenceListener);
        return UnitValue.INSTANCE;
    }
}
