package unnamed;

/** The one timeline entry that is not a log line; every instance is the same item. */
public final class AlwaysTruePredicate2 extends TimelineEntry {
    public static final AlwaysTruePredicate2 INSTANCE = new AlwaysTruePredicate2();

    private AlwaysTruePredicate2() {
    }

    @Override
    public String toString() {
        return "AlwaysTruePredicate2";
    }
}
