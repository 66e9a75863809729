/*
 * Stateless Component: subscribe returns a Disposable over an empty runnable, and observe wraps
 * this same provider.
 */
package unnamed;

public final class NoOpProvider implements Component {
    /**
     * One shared instance, usable anywhere since the class keeps no fields.
     */
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final Disposable subscribe() {
        return Preconditions2.fromRunnable(Functions.emptyRunnable);
    }

    @Override
    public final BridgedObservable<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
