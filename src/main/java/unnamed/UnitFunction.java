package unnamed;

public final class UnitFunction implements ListMapper2 {
    public static final UnitFunction INSTANCE = new UnitFunction();

    @Override // unnamed.ListMapper2
    public final Object apply(Object obj) {
        return EmptyCollection.INSTANCE;
    }
}
