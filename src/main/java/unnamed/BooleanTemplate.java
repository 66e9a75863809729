/*
 * Holds an id and a Boolean value with value-based equality, hashing and text form; either field
 * may be null.
 */
package unnamed;

/** A template of a boolean setting: its id and its value. */
public final class BooleanTemplate extends TemplateBase {
    public final String id;
    public final Boolean value;

    public BooleanTemplate(String id, Boolean value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both fields match through Equality.areEqual, comparing id first.
        return this == o || (o instanceof BooleanTemplate && Equality.areEqual(id, ((BooleanTemplate) o).id)
                && Equality.areEqual(value, ((BooleanTemplate) o).value));
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; id "a" with a null value hashes to 97 * 31 = 3007.
        return (id == null ? 0 : id.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "BooleanTemplate(id=" + id + ", value=" + value + ')';
    }
}
