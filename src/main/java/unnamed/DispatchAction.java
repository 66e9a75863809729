/*
 * When invoked, looks up the bus channel for the key, posts the held event to it and returns Unit.
 * The channel is fetched again on every call rather than cached.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DispatchAction extends LambdaBase implements NoArgFunction {
    public final BaseLifecycle lifecycle;
    public final EventKey key;
    public final Object event;

    public DispatchAction(BaseLifecycle baseLifecycle, EventKey eventKey, Object obj) {
        super(0);
        this.lifecycle = baseLifecycle;
        this.key = eventKey;
        this.event = obj;
    }

    @Override
    public final Object invoke() {
        this.lifecycle.bus.channel(this.key).post(this.event);
        return Unit2.INSTANCE;
    }
}
