/*
 * Wraps a string that must fail StringHelpers.a, or the constructor throws IllegalStateException.
 * Equality, hashing and toString all follow the wrapped value alone.
 */
package unnamed;

public final class NonEmptyString extends Singletons {
    public final String value;

    public NonEmptyString(String value) {
        // The value is assigned before the check. When the check throws, the half-built object
        // never reaches the caller.
        this.value = value;
        if (StringHelpers.a((CharSequence)value)) {
            throw new IllegalStateException("Check failed.".toString());
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NonEmptyString) {
                NonEmptyString that = (NonEmptyString)other;
                if (NullSafeEquals.a(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        String value = this.value;
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }


    @Override
    public final String toString() {
        return this.value;
    }
}
