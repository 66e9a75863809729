package unnamed;

/**
 * A picker of where calls go: matches tells whether another picks the same way, create picks once.
 */
public abstract class KeyedItem {
    public abstract boolean matches(KeyedItem other);

    public abstract PickOutcome create();
}
