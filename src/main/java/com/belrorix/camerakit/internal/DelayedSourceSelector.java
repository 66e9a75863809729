/*
 * Picks how a fixed source is wrapped: true wraps it in a DelayedTransformer on the stored
 * scheduler in milliseconds, false returns it through IdentityTransformer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class DelayedSourceSelector implements IoThrowingFunction {
    public final Observable2 source;
    public final QualifiedSchedulers scheduler;

    public DelayedSourceSelector(Observable2 source2, QualifiedSchedulers scheduler2) {
        this.source = source2;
        this.scheduler = scheduler2;
    }

    @Override
    public final Object apply(Object bool) {
        PromptSourceFactory factory;
        // A null argument throws NullPointerException when it is unboxed.
        if ((Boolean) bool) {
            factory = new DelayedTransformer(this.scheduler, TimeUnit.MILLISECONDS);
        } else {
            factory = IdentityTransformer.INSTANCE;
        }
        return factory.create(this.source);
    }
}
