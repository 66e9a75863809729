/*
 * Builds a serializable ParameterizedType from an owner, a raw type and type arguments,
 * canonicalizing each through TypeUtils at construction so the getters only read stored values.
 * equals defers to TypeUtils.typeEquals and accepts any ParameterizedType, not just this class.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import unnamed.*;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // Require an owner type if the raw type needs it
        if (rawType instanceof Class<?>) {
            Class<?> rawClass = (Class<?>) rawType;
            // A nested class that is not static needs an owner type; top-level and static nested
            // classes may have a null owner, and checkArgument rejects every other combination.
            boolean isStaticOrTopLevelClass = Modifier.isStatic(rawClass.getModifiers())
                    || rawClass.getEnclosingClass() == null;
            TypePreconditions.checkArgument(ownerType != null || isStaticOrTopLevelClass);
        }

        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // Clones the array before canonicalizing in place, so the caller's array is left untouched
        // and later changes to it have no effect here.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            // Rejects a null or primitive argument, then replaces it with its canonical form.
            TypePreconditions.checkNotNull(this.typeArguments[t]);
            TypeUtils.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = TypeUtils.canonicalize(this.typeArguments[t]);
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change this type's arguments.
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && TypeUtils.typeEquals(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // XOR of the argument, raw and owner hashes, with a null owner counting as 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = typeArguments.length;
        // With no arguments the result is just the raw type name; otherwise the argument names are
        // joined with ", " inside angle brackets, and the owner type is never printed.
        if (length == 0) return TypeUtils.typeName(rawType);

        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtils.typeName(rawType)).append("<").append(TypeUtils.typeName(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypeUtils.typeName(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
