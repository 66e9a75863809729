/*
 * Stores the settings given to a ViewStubBuilder in public fields, one field per setter plus
 * mergedTrigger. Each setter overwrites its field and returns this, so calls can be chained in any
 * order; no argument is checked, so a null is stored as given.
 */
package unnamed;

import android.view.ViewStub;

/** Holds what is set on a ViewStubBuilder. */
public final class ViewStubBuilderImpl extends ViewStubBuilder {
    public FeatureFlags3 featureFlags;
    public Observable2<Rectangle> rectangleSource;
    public Observable2<ViewStub> viewStubSource;
    /**
     * The only field with no setter in this class, so it stays null unless it is assigned
     * directly.
     */
    public Observable2<UnitValue> mergedTrigger;
    public ValueConsumer2<ArBarEvent> consumer;
    public Observable2<Boolean> lockedSource;
    public Observable2<Boolean> visibleSource;

    @Override
    public ViewStubBuilder setFeatureFlags(FeatureFlags3 featureFlags3) {
        this.featureFlags = featureFlags3;
        return this;
    }

    @Override
    public ViewStubBuilder setRectangleSource(Observable2<Rectangle> rectangleSource) {
        this.rectangleSource = rectangleSource;
        return this;
    }

    @Override
    public ViewStubBuilder setViewStubSource(Observable2<ViewStub> viewStubSource) {
        this.viewStubSource = viewStubSource;
        return this;
    }

    @Override
    public ViewStubBuilder setConsumer(ValueConsumer2<ArBarEvent> valueConsumer) {
        this.consumer = valueConsumer;
        return this;
    }

    @Override
    public ViewStubBuilder setLockedSource(Observable2<Boolean> lockedSource) {
        this.lockedSource = lockedSource;
        return this;
    }

    @Override
    public ViewStubBuilder setVisibleSource(Observable2<Boolean> visibleSource) {
        this.visibleSource = visibleSource;
        return this;
    }
}
