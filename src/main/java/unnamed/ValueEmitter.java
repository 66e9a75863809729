/*
 * Emits a cached value to a single observer when applied. It reads the cache entry for the owner's
 * key only if the emitter is not yet disposed, so a disposed emitter causes no cache read. The
 * value, null included, goes to onSuccess unchanged, and Unit2 is returned in both cases.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ValueEmitter extends AbstractLambda implements ResultFunction {
    public final CacheSubscribeOnSubscribe owner;
    public final Emitter emitter;

    @Override
    public final Object apply(Object obj) {
        if (!((SingleObserverWrapper) this.emitter).isDisposed()) {
            Emitter emitter = this.emitter;
            CacheSubscribeOnSubscribe owner = this.owner;
            Object value = owner.cache.get(owner.key);
            ((SingleObserverWrapper) emitter).onSuccess(value);
        }
        return Unit2.INSTANCE;
    }

    public ValueEmitter(CacheSubscribeOnSubscribe owner, Emitter emitter) {
        super(1);
        this.owner = owner;
        this.emitter = emitter;
    }
}
