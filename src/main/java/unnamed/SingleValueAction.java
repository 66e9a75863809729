/*
 * Wraps one value as a UI action whose equality and hash depend only on that value;
 * Equality.areEqual compares the values and a null value hashes to 0.
 */
package unnamed;

/** The action of a single-value event. */
public final class SingleValueAction extends UiAction {
    public final Object value;

    public SingleValueAction(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SingleValueAction && Equality.areEqual(value, ((SingleValueAction) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "SingleValueAction(value=" + value + ')';
    }
}
