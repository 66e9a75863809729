/*
 * Turns a LensResult into an observable. A SuccessResult emits one LensInfo2 built from its lens
 * and contentUri, and a FailedLensResult completes empty through the onAssembly hook. Any other
 * value, null included, throws ProcessorException.
 */
package unnamed;

public final class ProviderEventMapper<T, R> implements ThrowingFunction {
    public static final ProviderEventMapper INSTANCE;

    static {
        INSTANCE = new ProviderEventMapper();
    }

    public ProviderEventMapper() {
        super();
    }

    @Override
    public final Object apply(Object value) {
        LensResult result = (LensResult)value;
        if(result instanceof SuccessResult) {
            return Observable2.just(LensInfo2.of(((SuccessResult)result).lens, ((SuccessResult)result).contentUri));
        }

        if(result instanceof FailedLensResult) {
            return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        }

        throw new ProcessorException();
    }
}
