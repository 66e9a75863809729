/*
 * UserProcessor and Component backed by a stream of ComponentProviders. connectInput and subscribe
 * each start a new subscription on that stream. They flat-map every provider through an
 * InputProcessor or a SessionStateMapper2 respectively. observe hands this object to
 * LensesUtils.fromProvider.
 */
package unnamed;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;

public final class LensProcessor implements UserProcessor, Component {
    public final Source<UserProcessor> source;
    public final Observable2<ComponentProvider> appObservable;

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        // The subscription's handle is given to a HandleCloseable, which ties the returned
        // Closeable to this particular subscription; every call opens a separate one.
        SubscriptionHandle handle = appObservable.flatMapAction(new InputProcessor(input)).subscribe();
        return new HandleCloseable(handle);
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final SubscriptionHandle subscribe() {
        // This instance is handed to the mapper, and the caller owns the returned handle.
        return appObservable.flatMapAction(new SessionStateMapper2(this)).subscribe();
    }

    public LensProcessor(Source<UserProcessor> cameraKitUserProcessor, Observable2<ComponentProvider> cameraKitObservable) {
        this.source = cameraKitUserProcessor;
        this.appObservable = cameraKitObservable;
    }
}
