/*
 * Represents a parameterized type, built from reflection Types: an optional owner, a raw type and
 * its arguments. The constructor checks its inputs and canonicalizes the owner, the raw type and
 * every argument. Equality goes through TypeUtils against any ParameterizedType. toString prints
 * the raw name followed by the arguments in angle brackets.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/** A parameterized type: an owner, a raw type and its type arguments. */
public final class dr implements ParameterizedType, Serializable {
    public final Type a;
    public final Type b;
    public final Type[] c;

    public dr(Type ownerType, Type rawType, Type... typeArguments) {
        if (rawType instanceof Class) {
            Class<?> rawClass = (Class<?>) rawType;
            boolean isStaticOrTopLevelClass = java.lang.reflect.Modifier.isStatic(rawClass.getModifiers())
                    || rawClass.getEnclosingClass() == null;
            // The condition passed holds when an owner is given, or when the raw class is static
            // or top-level.
            t.e(ownerType != null || isStaticOrTopLevelClass);
        }
        this.a = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.b = TypeUtils.canonicalize(rawType);
        // Cloned so that later changes to the caller's array cannot reach this type.
        // getActualTypeArguments clones again for the same reason.
        this.c = typeArguments.clone();
        for (int i = 0; i < this.c.length; i++) {
            t.b(this.c[i]);
            // Each argument is checked to be non-primitive before it is canonicalized and stored.
            TypeUtils.checkNotPrimitive(this.c[i]);
            this.c[i] = TypeUtils.canonicalize(this.c[i]);
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return this.c.clone();
    }

    @Override
    public final Type getRawType() {
        return this.b;
    }

    @Override
    public final Type getOwnerType() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && TypeUtils.typeEquals(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // XOR of the arguments' array hash, the raw type hash and the owner hash; a null owner
        // counts as zero.
        return Arrays.hashCode(this.c) ^ this.b.hashCode() ^ TypeUtils.hashCodeOrZero(this.a);
    }

    @Override
    public final String toString() {
        int length = this.c.length;
        if (length == 0) {
            return TypeUtils.typeName(this.b);
        }
        // Capacity guesses 30 characters per name. For example, two arguments reserve 90.
        StringBuilder builder = new StringBuilder(30 * (length + 1));
        builder.append(TypeUtils.typeName(this.b)).append('<').append(TypeUtils.typeName(this.c[0]));
        for (int i = 1; i < length; i++) {
            builder.append(", ").append(TypeUtils.typeName(this.c[i]));
        }
        return builder.append('>').toString();
    }
}
