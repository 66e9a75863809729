package unnamed;

/** Identifies a logged object: its type name and a number. */
public final class e36 {
    private final String typeName;
    private final long id;

    public e36(String typeName, long id) {
        this.typeName = typeName;
        this.id = id;
    }

    @Override
    public String toString() {
        return typeName + "<" + id + ">";
    }
}
