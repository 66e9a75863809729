/*
 * Builder base for an AR bar component, collecting sources, flags and a consumer; setTrigger
 * accumulates trigger observables into one merged stream.
 */
package unnamed;

import android.view.ViewStub;

public abstract class ViewStubBuilder extends BuilderBase<ArBarComponent, ArBarDependencies, ViewStubBuilder> {
    /**
     * Starts as an empty stream so the first setTrigger merges into something non-null.
     */
    public Observable2<UnitValue> trigger = Preconditions2.wrap((Observable2) EmptyObservable2.EMPTY);

    public abstract ViewStubBuilder setFeatureFlags(FeatureFlags3 featureFlags3);

    public abstract ViewStubBuilder setRectangleSource(Observable2<Rectangle> rectangleSource);

    public abstract ViewStubBuilder setViewStubSource(Observable2<ViewStub> viewStubSource);

    /**
     * Each call merges another trigger rather than replacing, so two calls yield both streams'
     * events. The concrete object must be a ViewStubBuilderImpl, else ClassCastException.
     */
    public final ViewStubBuilder setTrigger(Observable2<UnitValue> observable2) {
        this.trigger = this.trigger.mergeWith(observable2);
        ViewStubBuilderImpl builder = (ViewStubBuilderImpl) this;
        builder.mergedTrigger = this.trigger;
        return builder;
    }

    public abstract ViewStubBuilder setConsumer(ValueConsumer2<ArBarEvent> valueConsumer);

    public abstract ViewStubBuilder setLockedSource(Observable2<Boolean> lockedSource);

    public abstract ViewStubBuilder setVisibleSource(Observable2<Boolean> visibleSource);
}
