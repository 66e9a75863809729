/*
 * Holds what one reflected field binding needs: the name and the serialize and deserialize flags,
 * which go to NamedFlags, plus the Field, a type adapter, a converter, a type token and a required
 * flag.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

/**
 * A reflection-based field binding.
 */
public final class ReflectedFieldBinding extends NamedFlags {
    public final boolean nullSafe;
    public final JsonTypeAdapter typeAdapter;
    public final JsonConverterBase fieldConverter;
    public final Field field;
    public final GsonTypeToken bindingFactory;
    public final boolean isRequired;

    public ReflectedFieldBinding(String name, boolean serialize, boolean deserialize, Field field, boolean primitive, JsonTypeAdapter typeAdapter, JsonConverterBase adapterFactory, GsonTypeToken fieldType, boolean isRequired) {
        super(name, serialize, deserialize);
        this.field = field;
        // nullSafe stores the constructor's primitive argument.
        this.nullSafe = primitive;
        this.typeAdapter = typeAdapter;
        this.fieldConverter = adapterFactory;
        this.bindingFactory = fieldType;
        this.isRequired = isRequired;
    }
}
