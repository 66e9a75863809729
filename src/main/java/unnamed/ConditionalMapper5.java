/*
 * Maps a window event to a stream. A TjDelegateBase event follows the lens source, switches to
 * each new LensStateMapper3 result and drops repeats. Any other event yields an empty stream.
 */
package unnamed;

public final class ConditionalMapper5<T, R> implements ThrowingFunction {
    public final LensesEventSubscriber subscriber;

    public ConditionalMapper5(LensesEventSubscriber lensesEventSubscriber) {
        this.subscriber = lensesEventSubscriber;
    }

    @Override
    public final Object apply(Object windowEvent) {
        return (WindowEvent) windowEvent instanceof TjDelegateBase ? this.subscriber.lensSource.observe().switchMap(new LensStateMapper3(this)).distinctUntilChanged() : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
