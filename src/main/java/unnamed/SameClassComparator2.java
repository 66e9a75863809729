/*
 * Pair predicate that judges two TypedEvents as matching when ComponentLocator.INSTANCE.lookup
 * gives equal results for their runtime classes.
 */
package unnamed;

public final class SameClassComparator2<T1, T2> implements PairPredicate {
    @Override
    public final boolean test(Object item1, Object item2) {
        TypedEvent eventTypeA = (TypedEvent) item1;
        TypedEvent eventTypeB = (TypedEvent) item2;
        Class classA = eventTypeA.getClass();
        // Uses the runtime class, so subclasses are looked up separately from their parents.
        Object typeA = ComponentLocator.INSTANCE.lookup(classA);
        Class classB = eventTypeB.getClass();
        return Objects2.areEqual(typeA, ComponentLocator.INSTANCE.lookup(classB));
    }

    /**
     * Shared stateless instance.
     */
    public static final SameClassComparator2 INSTANCE;

    static {
        SameClassComparator2 instance = new SameClassComparator2<>();
        INSTANCE = instance;
    }
}
