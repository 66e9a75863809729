/*
 * Orders values by first passing each through keyFunction and then comparing the results with a
 * second ordering. Equality, hashing and text are built from those same two parts.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class KeyOrdering<F, T> extends BaseOrdering<F> implements Serializable {
    public final tl<F, ? extends T> keyFunction;
    public final BaseOrdering<T> ordering;

    public KeyOrdering(tl<F, ? extends T> keyFunction, BaseOrdering<T> ordering) {
        super();
        // Only keyFunction is checked here; ordering is stored as given.
        if (keyFunction == null) {
            throw new NullPointerException();
        }
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    @Override
    public final int compare(F left, F right) {
        // Both arguments are passed through keyFunction before comparing, so its results, not the
        // original values, decide the sign.
        return this.ordering.compare(this.keyFunction.a(left), this.keyFunction.a(right));
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        } else {
            if(object instanceof KeyOrdering<?, ?>) {
                KeyOrdering<?, ?> that = (KeyOrdering<?, ?>) object;
                return this.keyFunction.equals(that.keyFunction) && this.ordering.equals(that.ordering);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
