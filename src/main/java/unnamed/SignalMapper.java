/*
 * Maps each event to an observable: a lens-unlock event is looked up in the owner's registry by
 * lens id, and every other event maps to a fixed fallback.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SignalMapper<T, R> implements ThrowingFunction {
    public final SetupFunction setupFunction;
    public final Observable2 fallback;

    public SignalMapper(SetupFunction setupFunction, Observable2 observable) {
        this.setupFunction = setupFunction;
        this.fallback = observable;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object o) {
        EventPayload eventPayload = (EventPayload) o;
        if (eventPayload instanceof UnlockLensEvent) {
            // The subscription happens inside apply, once for each unlock event, with a listener
            // bound to this mapper; its result is what apply returns.
            return this.setupFunction.owner.registry.get(((UnlockLensEvent) eventPayload).lensId).subscribe(new EventListener(this));
        }
        return this.fallback;
    }
}
