package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class BaseModel implements ModelMarker {
    public BaseModel() {
    }

    /**
     * The int argument is ignored. This only delegates to the no-argument constructor.
     */
    public BaseModel(int i) {
        this();
    }

    /** The model after {@code value}; a model that holds no value stays as it is. */
    public Object update(Object value) {
        return this;
    }
}
