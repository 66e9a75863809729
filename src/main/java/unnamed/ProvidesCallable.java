/*
 * Callable that builds and binds a new carousel presenter from the component graph on each call.
 * It derives the carousel-model stream from the camera component, mapper, lazy view group and
 * debug flag, then passes it to the presenter module with audio, lens, scheduler and event
 * dependencies.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProvidesCallable<V> implements Callable {
  public final ProvidesFactory factory;

  @Override public final Object call() {
    // The factory must be a CameraCarouselComponent, or this cast throws.
    CameraCarouselComponent component = (CameraCarouselComponent) factory;
    return CarouselPresenterBinding.bind(CarouselPresenterModule.providePresenter(
        (ModelStream<? extends CarouselModel>) Preconditions2.checkNotNull(
            CarouselModule.provideCarouselModels(component.cameraComponent(), component.carouselModelMapper,
                Preconditions2.checkNotNull(((AppComponentImpl) component.appComponent).provideLazyViewGroup(),
                    "Cannot return null from a non-@Nullable component method"),
                component.debugMode.booleanValue()),
            "Cannot return null from a non-@Nullable @Provides method"),
        component.audioPlaybackController(), component.lensRepository(), component.schedulers(),
        component.eventDispatcher()));
  }

  public ProvidesCallable(ProvidesFactory provideslidefactory) {
    factory = provideslidefactory;
  }
}
