package unnamed;

/** The type of a key's values, under the label that messages show. */
public final class KeyType {
    public final String label;

    public KeyType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
