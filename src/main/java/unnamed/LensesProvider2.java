/*
 * Supplies the lens processor for a CameraContext. When the context's disposables are already
 * disposed, it returns the no-op processor. Otherwise it starts four subscriptions: frames
 * forwarded to the source, the config, the combined lens sources and the event-bus stream. It
 * groups these with the context's disposables and builds a LensesProcessorImpl from the context's
 * services and that group.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;
import kotlin.jvm.internal.Lambda;

public final class LensesProvider2 extends Lambda implements ResultSupplier {
    
    public final CameraContext component;

    public LensesProvider2(CameraContext component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        Object processor;
        // Checking disposal first means no subscription is started for a context that has already
        // been torn down.
        if (component.getDisposables().disposed) {
            processor = LensesComponent.Processor.Noop.INSTANCE;
        } else {
            ReleasableGroup disposables = component.getDisposables();
            Releasable[] subscriptions = new Releasable[4];
            Observable2 frames = component.getFrames();
            FrameConsumer frameConsumer = new FrameConsumer<>(component.getSource());
            // The frame consumer is subscribed before it is stored, so frames flow as soon as it
            // is created, and its slot lets the group release it later.
            frames.subscribe(frameConsumer);
            subscriptions[0] = frameConsumer;
            subscriptions[1] = component.getConfig().asDisposable();
            // Six single services are combined with the six carousel builders passed together as
            // one array.
            subscriptions[2] = LensSources.combineSources(ImmutableSet.of(
                    component.getStore(),
                    component.getClock(),
                    component.getLogger(),
                    component.getCache(),
                    component.getExecutor(),
                    component.getScheduler(),
                    new LensSource[]{
                        component.getCarouselBuilder1(),
                        component.getCarouselBuilder2(),
                        component.getCarouselBuilder3(),
                        component.getCarouselBuilder4(),
                        component.getCarouselBuilder5(),
                        component.getCarouselBuilder6()}))
                    .asDisposable();
            subscriptions[3] = component.getEventBus().getStream().asDisposable();
            // The resulting group, not the bare context disposables, is the one handed to the
            // processor.
            ReleasableGroup composite = LensesUtils.composeSubscriptions(disposables, subscriptions);
            processor = new LensesProcessorImpl(
                component.getConfig(),
                component.getAnalytics(),
                component.getUserProfile(),
                component.getNetwork(),
                component.getStorage(),
                component.getFrames(),
                component.getEventBus().getClock(),
                component.getFaceTracker(),
                composite,
                new ProcessMessageFunction(this),
                new LensGroupFunction(this));
        }
        return processor;
    }
}
