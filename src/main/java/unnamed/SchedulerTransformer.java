/*
 * Transforms an ItemState stream by calling the scheduler's andThen with a TooltipMarginMapper
 * that holds both this transformer and the upstream stream.
 */
package unnamed;

public final class SchedulerTransformer<Upstream, Downstream> implements Operator<ItemState, ItemState> {

    public final LensNvResult scheduler;
    public final boolean useMainThread;

    public SchedulerTransformer(LensNvResult scheduler, boolean useMainThread) {
        this.scheduler = scheduler;
        this.useMainThread = useMainThread;
    }

    @Override
    public final Publisher<ItemState> apply(Observable2<ItemState> upstream) {
            return this.scheduler.andThen(new TooltipMarginMapper(this, upstream));
    }

}
