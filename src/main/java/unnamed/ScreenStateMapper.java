/*
 * Maps a ScreenState to an Observable the way a Kotlin when would. NoneValue gives the empty
 * Observable, and BaseCameraState gives the source's scheduler field.
 */
package unnamed;

public final class ScreenStateMapper<T, R> implements Function {
    public final ViewStatePipeline source;

    @Override
    public final Object apply(Object t) {
        ScreenState state = (ScreenState) t;
        Observable result;
        if (state instanceof NoneValue) {
            result = PreconditionShortcuts.a(ObservableEmpty.INSTANCE);
        } else {
            if (!(state instanceof BaseCameraState)) {
                // Any other state type, including null (instanceof is false for null), throws
                // instead of returning.
                throw new NoWhenBranchMatchedException();
            }
            result = source.scheduler;
        }
        return result;
    }

    public ScreenStateMapper(ViewStatePipeline source) {
        this.source = source;

    }
}
