/*
 * On each invoke, builds a stream that switches to a new inner stream every time the owner's
 * enabled provider emits, and shares one upstream subscription among subscribers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OwnerInvokeFunction extends AbstractLambda implements NoArgFunction {

    public final LazyComponentHolder owner;

    public OwnerInvokeFunction(final LazyComponentHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.enabledProvider
                .switchMap(new BooleanSwitchMapper(this))
                .share();
    }
}
