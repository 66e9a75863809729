/*
 * Holds a value that is always there, so get, orNull and or return it directly, and map applies
 * the converter at once.
 */
package unnamed;

/** The MaybeValue that holds a non-null reference. */
public final class PresentValue<T> extends MaybeValue<T> {
    public final T reference;

    public PresentValue(T reference) {
        this.reference = reference;
    }

    @Override
    public T or(T defaultValue) {
        // defaultValue is never returned, but null is still rejected, so or(null) fails here as it
        // would on an empty value.
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return reference;
    }

    @Override
    public <V> MaybeValue<V> map(Converter<? super T, V> function) {
        V value = function.convert(reference);
        // A null result throws here, so a PresentValue built by map never holds a null reference.
        if (value == null) {
            throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
        }
        return new PresentValue<>(value);
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public T orNull() {
        return reference;
    }

    @Override
    public boolean equals(Object object) {
        // Only another PresentValue with an equal reference counts as equal.
        return object instanceof PresentValue && reference.equals(((PresentValue<?>) object).reference);
    }

    @Override
    public int hashCode() {
        // Adding a fixed offset to the reference's hash keeps equal references at equal hashes,
        // matching equals.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
