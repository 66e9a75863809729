/*
 * Resolver that ignores its input and yields the constructor's value: unchanged from resolve,
 * through LensNvResult.of in observe, and as that result's observable in fetch. resolveWithTimeout
 * ignores its arguments and returns LensUtils.defaultSource().
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConstantResult<I, R> implements RequestResolver<I, R> {
    public final R value;

    public ConstantResult(R value) {
        this.value = value;
    }

    @Override
    public final R resolve(I input) {
        return this.value;
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        return LensUtils.defaultSource();
    }

    @Override
    public final LensNvResult<R> observe(I input) {
        return LensNvResult.of(this.value);
    }

    @Override
    public final Observable2<R> fetch(I input) {
        return observe(input).toObservable();
    }
}
