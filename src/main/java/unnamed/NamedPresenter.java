/*
 * Value object holding one name; presenters with equal names are equal and hash alike.
 */
package unnamed;

/** A carousel presenter given by its name. */
public final class NamedPresenter {
    public final String name;

    public NamedPresenter(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NamedPresenter && Equality.areEqual(name, ((NamedPresenter) o).name));
    }

    @Override
    public int hashCode() {
        // A null name is allowed and hashes to 0.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return "NamedPresenter(name=" + name + ')';
    }
}
