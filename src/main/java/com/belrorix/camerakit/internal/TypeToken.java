/*
 * Captures a generic type at runtime, passed through TypeUtils.canonicalize, together with its raw
 * class. The type comes either from the type argument of an anonymous subclass or from a given
 * Type.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import unnamed.TypeUtils;

public abstract class TypeToken<T> {
    /** The type, and its class. */
    public final Type type;
    public final Class rawType;

    /** Takes the type from the type argument of the subclass. */
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // Without a parameterized superclass, as with a raw subclass, the type falls back to
        // Object.
        this.type = superclass instanceof ParameterizedType
                ? TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0])
                : Object.class;
        this.rawType = TypeUtils.rawTypeOf(this.type);
    }

    public TypeToken(Type type) {
        this.type = TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.rawTypeOf(this.type);
    }

    public static TypeToken get(Type type) {
        // The empty anonymous body is needed because the class is abstract; it uses the Type
        // constructor, so the superclass argument is not read.
        return new TypeToken(type) {
        };
    }

    @Override
    public String toString() {
        return TypeUtils.typeName(this.type);
    }
}
