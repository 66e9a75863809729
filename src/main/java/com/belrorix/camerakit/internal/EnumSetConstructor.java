/*
 * Creates an empty EnumSet from a reflective type, for callers that need a collection instance
 * matching a declared generic type.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import unnamed.ObjectConstructor2;

public final class EnumSetConstructor implements ObjectConstructor2 {
    public final Type type;

    @Override
    public final Object construct() {
        Type declared = this.type;
        if (!(declared instanceof ParameterizedType)) {
            throw new ProcessingException(StringBuilders.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        // Only a parameterized type whose first argument is a concrete class works: EnumSet<Color>
        // yields EnumSet.noneOf(Color.class), while a raw EnumSet or a type-variable or wildcard
        // argument throws ProcessingException.
        Type type = ((ParameterizedType) declared).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return EnumSet.noneOf((Class) type);
        }
        throw new ProcessingException(StringBuilders.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
    }

    public EnumSetConstructor(Type type) {
        this.type = type;
    }
}
