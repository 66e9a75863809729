/*
 * Subscribes to a stream of component providers, maps each through ProviderMapper and hands the
 * results to a ProviderConsumer bound to this repository. Its clock is always NanoClock.INSTANCE,
 * never supplied by callers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConfigRepository implements Component {
    public final Observable2<ComponentProvider> providerSource;
    public final EventConsumer2<CameraEvent> eventConsumer;
    public final TimeConverter clock;

    public ConfigRepository(Observable2 providerSource, EventConsumer2 eventConsumer) {
        NanoClock clock = NanoClock.INSTANCE;
        this.providerSource = providerSource;
        this.eventConsumer = eventConsumer;
        this.clock = clock;
    }

    @Override
    public final Disposable subscribe() {
        // The returned Disposable ends this subscription; disposing it stops provider handling.
        return this.providerSource.map(ProviderMapper.INSTANCE).subscribe(new ProviderConsumer(this));
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
