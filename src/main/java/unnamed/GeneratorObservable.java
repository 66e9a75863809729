/*
 * Produces items by calling the generator again and again with the current state and the emitter.
 * The starting state comes from the supplier, and the loop runs until the subscriber cancels or
 * the emitter reports termination. Each call returns the state for the next round. Each exit from
 * the loop clears gd.state and passes the last state to disposeState.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class GeneratorObservable<T, S> extends Observable2<T> {

    public final Callable<S> stateSupplier;

    public final BiFunction<S, Emitter2<T>, S> generator;

    public final Consumer2<? super S> disposer;

    public GeneratorObservable(Callable<S> stateSupplier, BiFunction<S, Emitter2<T>, S> generator, Consumer2<? super S> disposer) {
        this.stateSupplier = stateSupplier;
        this.generator = generator;
        this.disposer = disposer;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        S s;

        try {
            s = this.stateSupplier.call();
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onError(ex);
            return;
        }

        // The observer receives gd as its disposable, so cancelling it sets gd.cancelled, which
        // the loop polls before each round.
        ResultFunction2 gd = new ResultFunction2<>(observer, generator, disposer, s);
        observer.onSubscribe(gd);

        Object state = gd.state;
        if (!gd.cancelled) {
            BiFunction generatorFunction = gd.generator;
            while (!gd.cancelled) {
                gd.hasNext = false;
                try {
                    state = generatorFunction.apply(state, gd);
                } catch (Throwable ex) {
                    Preconditions2.throwIfFatal(ex);
                    // State is cleared and cancelled is set before the error is signalled, so
                    // nothing runs another round. The last good state is still disposed.
                    gd.state = null;
                    gd.cancelled = true;
                    gd.onError(ex);
                    gd.disposeState(state);
                    return;
                }
                if (gd.terminate) {
                    gd.cancelled = true;
                    gd.state = null;
                    gd.disposeState(state);
                    return;
                }
            }
        }
        // Reached when cancellation was seen before the first round or between rounds.
        gd.state = null;
        gd.disposeState(state);
    }
}
