/*
 * Pair predicate that is true when the runtime classes of two TypedEvent items resolve through
 * TypeRegistry.factory to equal type tokens. INSTANCE is one stateless shared copy.
 */
package unnamed;

public final class SameClassComparator2<T1, T2> implements PairPredicate {
    @Override
    public final boolean test(Object item1, Object item2) {
        // Either argument that is not a TypedEvent throws ClassCastException.
        TypedEvent eventTypeA = (TypedEvent) item1;
        TypedEvent eventTypeB = (TypedEvent) item2;
        Class classA = eventTypeA.getClass();
        TypeToken2 typeA = TypeRegistry.factory.typeOf(classA);
        Class classB = eventTypeB.getClass();
        return Objects2.areEqual(typeA, TypeRegistry.factory.typeOf(classB));
    }

    public static final SameClassComparator2 INSTANCE;

    static {
        SameClassComparator2 instance = new SameClassComparator2<>();
        INSTANCE = instance;
    }
}
