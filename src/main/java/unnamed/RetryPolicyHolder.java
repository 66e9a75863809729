/*
 * Holds a client and lazy sources for network status and for an error filter. createRetryFunction
 * builds a RetryFunction over this holder, and isRetryable relies on the lazily fetched error
 * filter.
 */
package unnamed;

public final class RetryPolicyHolder {
    public final TimeoutDisposable client;
    public final LazySource<NetworkStatusManager> lazyConfig;
    public final LazySource<ThrowablePredicate> lazyErrorFilter;

    public RetryPolicyHolder(
            TimeoutDisposable client,
            LazySource<NetworkStatusManager> lazyConfig,
            LazySource<ThrowablePredicate> lazyErrorFilter
    ) {
        this.client = client;
        this.lazyConfig = lazyConfig;
        this.lazyErrorFilter = lazyErrorFilter;
    }

    public final <F extends Flowable2<Throwable>> ThrowingFunction<F, Publisher2<?>> createRetryFunction() {
        return new RetryFunction<>(this);
    }

    public final boolean isRetryable(Throwable e) {
        // The filter is fetched from lazyErrorFilter on every call, and its test result decides
        // the answer.
        if (lazyErrorFilter.get().test(e)) {
            return true;
        }
        return false;
    }
}
