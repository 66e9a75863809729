/*
 * Wraps a load of one LensInfo2 through the owner's loader as a Callable, so the load happens only
 * when call() runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter2<V> implements Callable {
    public final LensInfoLoader owner;
    public final LensInfo2 input;

    @Override
    public final Object call() {
        return this.owner.loader.load(this.input);
    }

    public CallableAdapter2(LensInfoLoader owner, LensInfo2 input) {
        this.owner = owner;
        this.input = input;
    }
}
