/*
 * Maps an OptionalState to a stream. NoneValue gives an empty observable, a BaseCameraState gives
 * the repository's sink, and any other state throws ProcessorException.
 */
package unnamed;

public final class StateToSourceMapper2<T, R> implements ThrowingFunction {
    public final ProcessingStream repository;

    public StateToSourceMapper2(ProcessingStream processingStream) {
        this.repository = processingStream;
    }

    @Override
    public final Object apply(Object object) {
        OptionalState state = (OptionalState) object;
        Observable2 source;
        if (state instanceof NoneValue) {
            source = Preconditions2.asObservable(EmptyObservable2.INSTANCE);
        } else {
            if (!(state instanceof BaseCameraState)) {
                // Anything other than the two handled kinds of state is rejected here rather than
                // mapped to an empty stream.
                throw new ProcessorException();
            }
            source = this.repository.sink;
        }
        return source;
    }
}
