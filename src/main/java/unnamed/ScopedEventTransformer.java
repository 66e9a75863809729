/*
 * Operator on BaseFilter streams that passes upstream to f together with a second stream derived
 * from the carousel events. That second stream comes from LensesUtils.observeDebouncedState with
 * the given schedulers and then goes through BooleanIdentityPredicate and ConstantFactory.
 */
package unnamed;

public final class ScopedEventTransformer implements Operator<BaseFilter, BaseFilter> {

    public final Observable<CarouselEvent> events;

    public final MediaComponent schedulers;

    public ScopedEventTransformer(Observable<CarouselEvent> events, MediaComponent schedulers) {
        this.events = events;
        this.schedulers = schedulers;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        final Observable result = upstream.f(
                LensesUtils.observeDebouncedState(events, schedulers)
                        .a(BooleanIdentityPredicate.INSTANCE)
                        .e(ConstantFactory.INSTANCE));
        return result;
    }
}
