/*
 * Consumer that reacts to lens events. A LensStartEvent or WithLens event fires the processor's
 * ready callback and pushes an idle state tagged "DefaultLensProcessor" into its frame source;
 * other events change nothing. Every event ends with a Boolean sent to resultConsumer saying
 * whether it was handled.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class LensStateFilter<T> implements Consumer2 {
    public final LensesProcessorImpl lensContext;
    public final Consumer resultConsumer;

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        boolean handled;
        LensEvent it = (LensEvent) obj;
        if ((it instanceof LensStartEvent) || (it instanceof WithLens)) {
            lensContext.ready.invoke();
            lensContext.frameSource.getConsumer().accept(new IdleState6("DefaultLensProcessor"));
            handled = true;
        } else {
            handled = false;
        }
        // The result is reported after the side effects, so the consumer sees true only once ready
        // has run and the idle state was pushed.
        this.resultConsumer.accept(Boolean.valueOf(handled));
    }

    public LensStateFilter(LensesProcessorImpl lensesProcessorImpl, Consumer consumer) {
        this.lensContext = lensesProcessorImpl;
        this.resultConsumer = consumer;
    }
}
