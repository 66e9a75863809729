/*
 * Kotlin one-argument function that ignores its argument, fetches the request's key from the
 * request's source and delivers the result as the single success value, always returning
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmitOnceAction extends Lambda implements Function1 {

    public final ValueRequest request;

    public final TypedMarker emitter;

    public EmitOnceAction(ValueRequest request, TypedMarker emitter) {
        super(1);
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object it) {
        // The fetch happens only while the emitter is undisposed, so a cancelled subscriber
        // triggers no lookup; emitter must be a SingleObserverWrapper or the cast throws.
        if (!((SingleObserverWrapper)emitter).isDisposed()) {
            final TypedMarker target = emitter;
            final ValueRequest pending = request;
            final Object value = pending.source.fetch(pending.key);
            ((SingleObserverWrapper)target).onSuccess(value);
        }

        return UnitValue.INSTANCE;
    }

}
