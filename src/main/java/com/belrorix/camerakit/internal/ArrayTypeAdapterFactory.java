/*
 * Builds a type adapter for array types, covering both generic arrays and array Classes, by asking
 * gson for the component type's adapter and wrapping it with the component's raw class in an
 * ArrayTypeAdapter; any other type yields null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import unnamed.*;

/**
 * Adapt an array of objects or primitives.
 */
public final class ArrayTypeAdapterFactory implements ViewFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        // A type passes only if it is a GenericArrayType or an array Class, so for example List or
        // int gives null.
        if (!isGenericArray && (!(type instanceof Class) || !((Class) type).isArray())) {
            return null;
        }

        Type componentType;
        if (isGenericArray) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else {
            componentType = ((Class) type).getComponentType();
        }
        TypeAdapter componentTypeAdapter = gson.getAdapter(new TypeToken(componentType));
        return new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
    }
}
