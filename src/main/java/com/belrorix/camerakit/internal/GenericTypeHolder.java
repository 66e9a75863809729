package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Keeps the type argument T of its subclass readable at runtime. */
public abstract class GenericTypeHolder<T> {
    public final Type type;

    protected GenericTypeHolder() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
