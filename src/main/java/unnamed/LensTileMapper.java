package unnamed;

public final class LensTileMapper<T, R> implements ThrowingFunction {
    public static final LensTileMapper INSTANCE = new LensTileMapper<>();

    @Override
    public final Object apply(Object o) {
        // The input must be a ComponentProvider.
        return ((ComponentProvider) o).getFaceTracker().getFullscreenModeStore();
    }
}
