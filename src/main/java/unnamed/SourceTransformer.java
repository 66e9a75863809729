/*
 * Operator that maps each upstream BaseFilter through a SourceTransformMapper bound to this
 * instance, which carries the scheduler.
 */
package unnamed;

public final class SourceTransformer implements Operator<BaseFilter, BaseFilter> {
    public final MediaComponent scheduler;

    public SourceTransformer(MediaComponent scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public ObservableSource<BaseFilter> apply(Observable<BaseFilter> upstream) {
        return upstream.h(new SourceTransformMapper(this));
    }
}
