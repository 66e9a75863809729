/*
 * Collects the dependencies and an observable of hint view models, then builds a
 * LensSessionProvider from them. Unless bindHintView is called, the observable keeps its default,
 * which is built from EmptyObservable2.EMPTY. bindHintView turns a ViewStub source into a stream
 * that inflates the camera hint layout, shares that stream among subscribers, and schedules it on
 * a handler from an analytics component. build checks that both parts are non-null before
 * constructing the provider.
 */
package unnamed;

import android.view.ViewStub;

import com.belrorix.lenses.core.camera.R;

public final class HintViewComponentBuilder implements Builder {
    /**
     * The non-null default lets build succeed even when bindHintView is never called.
     */
    public Observable2<ModelStream> hintView = Preconditions2.just(EmptyObservable2.EMPTY);
    public final ArDependencies component;

    public HintViewComponentBuilder(ArDependencies component) {
        this.component = component;
    }

    public final HintViewComponentBuilder bindHintView(Observable2<ViewStub> source) {
        // The component is created from the dependencies' analytics and policy with an empty name,
        // and its handler component serves as the scheduler for both subscription and observation
        // below.
        MediaComponent hintViewComponent = component.getAnalytics().createComponent(component.getPolicy(), "");
        this.hintView = source.map(ViewStubInflaters.inflater(R.layout.lenses_camera_hint_view, ModelStream.class, component.getInflationContext()))
                .publish()
                .refCount()
                .subscribeOn(hintViewComponent.getHandlerComponent())
                .observeOn(hintViewComponent.getHandlerComponent());
        // Returns the builder itself so binding and building can be chained.
        return this;
    }

    @Override
    public final Object build() {
        Observable2<ModelStream> hintView = this.hintView;
        // The explicit null checks throw NullPointerException before the requirement checks run.
        if (hintView == null) {
            throw null;
        }
        ArDependencies component = this.component;
        if (component == null) {
            throw null;
        }
        Preconditions2.checkBuilderRequirement(hintView, Observable2.class);
        Preconditions2.checkBuilderRequirement(component, ArDependencies.class);
        return new LensSessionProvider(component, hintView);
    }
}
