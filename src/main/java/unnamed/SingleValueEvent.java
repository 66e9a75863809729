/*
 * Wraps one value as a UI event whose equality and hash depend only on that value;
 * Equality.areEqual compares the values and a null value hashes to 0.
 */
package unnamed;

/** A user interface event that carries one value. */
public final class SingleValueEvent extends UiEvent {
    public final Object value;

    public SingleValueEvent(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SingleValueEvent && Equality.areEqual(value, ((SingleValueEvent) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "SingleValueEvent(value=" + value + ')';
    }
}
