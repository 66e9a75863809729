/*
 * Pairs the stored key with each input into a ValuePair and returns what applyOperation on the
 * mapper's delegate resolver gives for it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OperationApplier<T, R> implements ThrowingFunction {
    public final UriRequestMapper mapper;
    public final Object key;

    @Override
    public final Object apply(Object obj) {
        RequestResolver delegate = this.mapper.delegate;
        Object key = this.key;
        return delegate.applyOperation(new ValuePair<>(key, obj));
    }

    public OperationApplier(UriRequestMapper mapper, Object key) {
        this.mapper = mapper;
        this.key = key;
    }
}
