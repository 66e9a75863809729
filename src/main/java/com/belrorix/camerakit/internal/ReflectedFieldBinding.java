package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

/**
 * A reflection-based field binding.
 */
public final class ReflectedFieldBinding extends NamedFlags {
    public final boolean nullSafe;
    public final md8 typeAdapter;
    public final a44 fieldConverter;
    public final Field field;
    public final ff8 bindingFactory;
    public final boolean isRequired;

    public ReflectedFieldBinding(String name, boolean serialize, boolean deserialize, Field field, boolean primitive, md8 typeAdapter, a44 adapterFactory, ff8 fieldType, boolean isRequired) {
        super(name, serialize, deserialize);
        this.field = field;
        this.nullSafe = primitive;
        this.typeAdapter = typeAdapter;
        this.fieldConverter = adapterFactory;
        this.bindingFactory = fieldType;
        this.isRequired = isRequired;
    }
}
