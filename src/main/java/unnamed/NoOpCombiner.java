package unnamed;

public final class NoOpCombiner implements Reducer {

    public static final NoOpCombiner INSTANCE = new NoOpCombiner();

    @Override
    public final Object reduce(Object obj1, Object obj2) {
        // Ignores both arguments and always returns wrapped EmptyLensValue.
        return Preconditions2.wrap(EmptyLensValue.INSTANCE);
    }

}
