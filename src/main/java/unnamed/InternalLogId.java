package unnamed;

/** Identifies a logged object: its type name and a number. */
public final class InternalLogId {
    private final String typeName;
    private final long id;

    public InternalLogId(String typeName, long id) {
        this.typeName = typeName;
        this.id = id;
    }

    @Override
    public String toString() {
        return typeName + "<" + id + ">";
    }
}
