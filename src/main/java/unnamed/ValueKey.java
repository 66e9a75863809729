package unnamed;

/** A {@link Key} named by the value it carries. */
public abstract class ValueKey extends Key {
    public abstract Object getValue();
}
