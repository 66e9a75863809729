/*
 * Equality and hash follow only the wrapped value, so two results with equal values, two nulls
 * included, are equal and hash alike.
 */
package unnamed;

/** A successful result, holding its value. */
public final class SuccessfulResult extends BaseMapper {
    public final Object value;

    public SuccessfulResult(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SuccessfulResult && NullSafeEquals.a(value, ((SuccessfulResult) other).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, in line with equals treating two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(value=" + value + ")";
    }
}
