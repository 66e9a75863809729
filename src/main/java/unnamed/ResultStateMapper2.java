/*
 * Mapping function that turns a carousel event into a stream of states. Loading, Show, Hide and
 * ZeroSeekSeekMap events each give a one-item stream of their matching state. EmptyDispatcher
 * gives the fallback stream unchanged, and any other event throws ProcessorException.
 */
package unnamed;

public final class ResultStateMapper2<T, R> implements ResultFunction3 {
    public final Observable2 fallback;

    public ResultStateMapper2(Observable2 fallback) {
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object object) {
        // Input that is not a BaseSubscriptionBase fails this cast.
        BaseSubscriptionBase event = (BaseSubscriptionBase) object;
        CarouselState state;
        if (Preconditions.areEqual(event, LoadingEvent.INSTANCE)) {
            state = LoadingState2.INSTANCE;
        } else if (Preconditions.areEqual(event, ShowEvent.INSTANCE)) {
            state = VisibleState.INSTANCE;
        } else if (Preconditions.areEqual(event, HideEvent.INSTANCE)) {
            state = HiddenState3.INSTANCE;
        } else {
            if (!Preconditions.areEqual(event, ZeroSeekSeekMap.INSTANCE)) {
                if (!Preconditions.areEqual(event, EmptyDispatcher.INSTANCE)) {
                    throw new ProcessorException();
                }
                return this.fallback;
            }
            state = ActivatedState.INSTANCE;
        }
        return Observable2.just(state);
    }
}
