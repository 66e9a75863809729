/*
 * Builds a carousel component builder from the given dependencies. It sets a scheduler, an empty
 * bounds rectangle, the default settings, a nano clock and the carousel module, then returns the
 * builder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensRequestFactory {
    public static CarouselBuilder create(AppComponent2 dependencies) {
        CarouselComponentFactory factory = CarouselComponent.factory();
        factory.dependencies = dependencies;
        CarouselBuilder builder = ((CarouselBuilder) factory.create(dependencies)).withScheduler(Preconditions2.onAssembly(SchedulerSource.INSTANCE)).withBounds(Observable2.just(Rectangle.EMPTY)).withSettings(CarouselSettings.INSTANCE);
        NanoClock nanoClock = NanoClock.INSTANCE;
        // The cast exposes the tgModule field, which is set directly before withModule produces
        // the returned builder.
        ComponentBuilder14 componentBuilder = (ComponentBuilder14) builder;
        componentBuilder.tgModule = nanoClock;
        return componentBuilder.withModule(CarouselModule.INSTANCE);
    }
}
