/*
 * WildcardType with exactly one upper bound and at most one lower bound, both canonicalized; a
 * lower bound forces the upper bound to Object. Equality works against any WildcardType through
 * TypeUtils.typeEquals.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements Serializable, WildcardType {
    public final Type upperBound;
    public final Type lowerBound;

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType && TypeUtils.typeEquals(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        // Returns a new array on each call, or the shared empty array when there is no lower
        // bound.
        return lowerBound != null ? new Type[]{lowerBound} : TypeUtils.emptyTypes;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public final int hashCode() {
        // Since + binds tighter than ^, this is (31 + upper hash) XOR (31 + lower hash, or 1 when
        // there is no lower bound).
        return 31 + upperBound.hashCode() ^ (lowerBound != null ? 31 + lowerBound.hashCode() : 1);
    }

    @Override
    public final String toString() {
        // An Object upper bound with no lower bound prints as a bare ?.
        return lowerBound != null ? TextUtils2.newBuilder("? super ").append(TypeUtils.typeName(lowerBound)).toString() : upperBound == Object.class ? "?" : TextUtils2.newBuilder("? extends ").append(TypeUtils.typeName(upperBound)).toString();
    }

    /**
     * The first array holds upper bounds and the second lower bounds: ({Object}, {Integer}) builds
     * ? super Integer, and ({Number}, {}) builds ? extends Number.
     */
    public WildcardTypeImpl(Type[] typeArray, Type[] typeArray1) {
        boolean hasUpperBounds = typeArray1.length <= 1;

        LensesUtils.requireArgumentFlag(hasUpperBounds);
        LensesUtils.requireArgumentFlag(typeArray.length == 1);

        if (typeArray1.length == 1) {
            LensesUtils.requireNonNullSilent(typeArray1[0]);
            TypeUtils.checkNotPrimitive(typeArray1[0]);
            LensesUtils.requireArgumentFlag(typeArray[0] == Object.class);
            this.lowerBound = TypeUtils.canonicalize(typeArray1[0]);
            this.upperBound = Object.class;
        } else {
            LensesUtils.requireNonNullSilent(typeArray[0]);
            TypeUtils.checkNotPrimitive(typeArray[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(typeArray[0]);
        }
    }
}
