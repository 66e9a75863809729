package unnamed;

/** Passes the results that are present: a null result is dropped. */
public final class NonSe2Predicate implements ElementPredicate<Object> {
    public static final NonSe2Predicate instance = new NonSe2Predicate();

    @Override
    public final boolean a(Object result) {
        return result != null;
    }
}
