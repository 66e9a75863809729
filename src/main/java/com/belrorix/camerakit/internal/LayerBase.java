package com.belrorix.camerakit.internal;

import unnamed.*;

/** A layer of the lens renderer, named by the id of its request. */
public abstract class LayerBase {
    public final Object id;

    public LayerBase(Object id, int marker) {
        this.id = id;
    }

    public abstract LayerRequest getRequest();
}
