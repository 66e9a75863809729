/*
 * Wraps a component factory with tracing. invoke casts its argument to LensCore and requires it to
 * be non-null, then logs a trace label built from the component class's simple name and two fixed
 * strings. Finally it calls the wrapped factory with that LensCore and returns the factory's
 * result.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class TracedComponentFactory extends AbstractFunction implements Function1 {
    public final Class componentClass;
    public final Function1 factory;

    public TracedComponentFactory(Class lensComponentClass, Function1 equipField) {
        super(1);
        this.componentClass = lensComponentClass;
        this.factory = equipField;
    }

    @Override
    public final Object invoke(Object obj) {
        LensCore LensCore = (LensCore) obj;
        Preconditions3.checkNotNullParameter(LensCore, "lensCore");
        String lookScopeName = Preconditions3.concat(this.componentClass.getSimpleName(), "MultiComponentFactory#");
        Function1 equipFunction = this.factory;
        String raw = Preconditions3.concat(lookScopeName, "LOOK:");
        TraceLogger.logger.trace(raw);
        // The trace is logged before the factory runs, and any Throwable the factory throws
        // propagates unchanged to the caller.
        try {
            return equipFunction.invoke(LensCore);
        } catch (Throwable th) {
            throw th;
        }
    }
}
