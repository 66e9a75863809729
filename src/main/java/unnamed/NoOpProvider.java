package unnamed;

public final class NoOpProvider implements Component {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final Disposable getDisposable() {
        // Returns a new disposable on each call; disposing it runs nothing.
        return Preconditions2.fromRunnable(Functions.emptyRunnable);
    }

    @Override
    public final Observable2<Object> getObservable() {
        return LensesUtils.fromProvider(this);
    }
}
