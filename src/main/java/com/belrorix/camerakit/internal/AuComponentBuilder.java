/*
 * Collects a Marker27 module, an Observable2 provider and QueryExecutor options, then builds a
 * StreamHolder from the three.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AuComponentBuilder extends ComponentBuilder7 {

    public Marker27 module;

    public QueryExecutor options;

    public Observable2 provider;

    @Override
    public final Object build() {
        // Each field goes through BuilderChecks.requireSet before the holder is created, with its
        // class passed in.
        BuilderChecks.requireSet(this.module, Marker27.class);
        BuilderChecks.requireSet(this.provider, Observable2.class);
        BuilderChecks.requireSet(this.options, QueryExecutor.class);
        return new StreamHolder(this.module, this.provider, this.options);
    }

    /**
     * Casts the argument, throws NullPointerException on null, and returns this so calls can be
     * chained.
     */
    public final Object setModule(Object obj) {
        Marker27 marker27 = (Marker27) obj;
        if (marker27 == null) {
            throw new NullPointerException();
        }
        this.module = marker27;
        return this;
    }
}
