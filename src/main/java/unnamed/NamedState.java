package unnamed;

/**
 * A state known by its {@link #name}.
 */
public abstract class NamedState {
    public final String name;

    public NamedState(String name) {
        this.name = name;
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public NamedState(String name, int arity) {
        this(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
