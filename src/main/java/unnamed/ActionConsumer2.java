/*
 * Dispatches the stored block to each accepted value that is a LensListFeature, treated as an
 * ActionSubscriber; other values are ignored.
 */
package unnamed;

public final class ActionConsumer2<T> implements ValueConsumer2 {
    public final Object block;

    @Override
    public final void accept(Object it) {
        if (it instanceof LensListFeature) {
            ((ActionSubscriber) it).dispatch(this.block);
        }

    }

    public ActionConsumer2(Object block) {
        this.block = block;
    }
}
