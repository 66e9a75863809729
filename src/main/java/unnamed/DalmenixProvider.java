/*
 * On each invoke, builds an observable from the component's sessionSource mapped through
 * CombinedStreamSelector. Consecutive duplicates are dropped, and share() lets all subscribers use
 * one upstream subscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DalmenixProvider extends AbstractLambda implements NoArgFunction {

    public final EventRelayComponent component;

    public DalmenixProvider(EventRelayComponent eventRelayComponent) {
        super(0);
        this.component = eventRelayComponent;
    }

    @Override
    public final Object invoke() {
        Observable2 observable = component.sessionSource
                .map(CombinedStreamSelector.INSTANCE)
                .distinctUntilChanged()
                .share();
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;

        return observable;
    }
}
