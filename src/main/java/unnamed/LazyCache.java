/*
 * ValueHolder2 that defers to a ValueProvider. Raw bytes come from one AsyncResult built at
 * construction through ProviderCallable. Typed reads build a new AsyncResult on each call. Update
 * and clear go straight to the ValueHolder2 that the provider returns.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyCache implements ValueHolder2 {
    public final AsyncResult<byte[]> cached;
    public final ValueProvider holder;

    public LazyCache(ValueProvider valueProvider) {
        this.holder = valueProvider;
        // Built once here, so every rawBytes call returns the same AsyncResult object.
        this.cached = AsyncResult.fromCallable(new ProviderCallable(this));
    }

    @Override
    public final AsyncResult<byte[]> rawBytes() {
        return this.cached;
    }

    @Override
    public final <T> AsyncResult<T> read(Class<T> cls) {
        // Unlike rawBytes, this makes a new AsyncResult on each call.
        return AsyncResult.fromCallable(new TypedReadCallable(this, cls));
    }

    /**
     * Reads the provider's value on each call and casts it to ValueHolder2, which throws
     * ClassCastException for any other type. clear below does the same.
     */
    @Override
    public final <T> void update(T value, MergeFunction<? super T, ? super T, ? extends T> merger) {
        ((ValueHolder2) this.holder.getValue()).update(value, merger);
    }

    @Override
    public final void clear(Class<?> cls) {
        ((ValueHolder2) this.holder.getValue()).clear(cls);
    }
}
