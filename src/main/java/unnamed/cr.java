/*
 * Represents an array type whose component is a reflection Type. The component is canonicalized
 * once in the constructor. Equality is delegated to TypeUtils, so it can match any
 * GenericArrayType and not only this class.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** An array type of a generic component type. */
public final class cr implements GenericArrayType, Serializable {
    public final Type a;

    public cr(Type componentType) {
        this.a = TypeUtils.canonicalize(componentType);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericArrayType && TypeUtils.typeEquals(this, (GenericArrayType) other);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the component type, which is the sole state.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtils.typeName(this.a) + "[]";
    }
}
