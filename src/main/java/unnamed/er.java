/*
 * Holds a wildcard type as one upper bound a and an optional lower bound b, each passed through
 * TypeUtils.canonicalize. A lower bound fixes the upper bound at Object, as in "? super X". equals
 * accepts any WildcardType that TypeUtils.typeEquals matches, while hashCode and toString read
 * only the two stored bounds.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** A wildcard type with one upper bound and at most one lower bound. */
public final class er implements WildcardType, Serializable {
    public final Type a;
    /**
     * Null when there is no lower bound; getLowerBounds then returns TypeUtils.emptyTypes.
     */
    public final Type b;

    public er(Type[] upperBounds, Type[] lowerBounds) {
        t.e(lowerBounds.length <= 1);
        t.e(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            t.b(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            t.e(upperBounds[0] == Object.class);
            this.b = TypeUtils.canonicalize(lowerBounds[0]);
            this.a = Object.class;
        } else {
            t.b(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.b = null;
            this.a = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[] {this.a};
    }

    @Override
    public final Type[] getLowerBounds() {
        return this.b != null ? new Type[] {this.b} : TypeUtils.emptyTypes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType && TypeUtils.typeEquals(this, (WildcardType) other);
    }

    @Override
    public final int hashCode() {
        // With no lower bound the left term is 1, giving 1 ^ (a.hashCode() + 31).
        return (this.b != null ? this.b.hashCode() + 31 : 1) ^ (this.a.hashCode() + 31);
    }

    @Override
    public final String toString() {
        if (this.b != null) {
            return "? super " + TypeUtils.typeName(this.b);
        }
        return this.a == Object.class ? "?" : "? extends " + TypeUtils.typeName(this.a);
    }
}
