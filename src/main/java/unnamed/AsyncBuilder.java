/*
 * Presenter that builds a component through a wrapped presenter and pairs it with one event
 * stream. build() calls builder.build(), makes the component's observe() stream shared, and passes
 * this presenter, that stream and the component to a DisposableSource.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AsyncBuilder<T extends Component> implements CarouselPresenter {
    public final BiResultFunction<T, CarouselContext, Unit2> action;
    public final CarouselPresenter<T> builder;
    public final SessionController config;

    public AsyncBuilder(CarouselPresenter<T> carouselPresenter, SessionController globalConfiguration, BiResultFunction<? super T, ? super CarouselContext, Unit2> biResultFunction) {
        this.builder = carouselPresenter;
        this.config = globalConfiguration;
        this.action = (BiResultFunction<T, CarouselContext, Unit2>) (BiResultFunction) biResultFunction;
    }

    @Override
    public final Object build() {
        Component build = this.builder.build();
        // share() lets several subscribers reuse one subscription to the component's events
        // instead of each subscribing again.
        Observable2<Object> events = build.observe().share();
        return new DisposableSource(this, events, build);
    }
}
