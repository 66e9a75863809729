/*
 * Builder base for an explorer component. Its concrete methods cast this to ViewStubBinderImpl and
 * fill that class's enabled and container fields. inflateStub builds the container stream from
 * lens settings and the given ViewStub stream, running on the handler of a new MediaComponent.
 * Subclasses supply config, factory and style through the abstract with methods.
 */
package unnamed;

import android.view.ViewStub;

public abstract class ViewStubBinder extends BuilderBase<ExplorerComponent, ExplorerModule, ViewStubBinder> {
    public boolean initialized;

    /**
     * Sets the flag and also replaces enabled with a stream of Boolean.TRUE; both writes assume
     * this is a ViewStubBinderImpl.
     */
    public final void markInitialized() {
        this.initialized = true;
        ((ViewStubBinderImpl) this).enabled = Preconditions2.just(Boolean.TRUE);
    }

    public final ViewStubBinder inflateStub(Observable2<ViewStub> observable2) {
        // The MediaComponent's handler is used for observeOn, subscribeOn and unsubscribeOn in the
        // chain below.
        MediaComponent mediaComponent = ((AppComponent) dependencies()).mediaComponentFactory().create(((AppComponent) dependencies()).featureTag(), "");
        // Maps the lens setting through LayoutSelector2, then switches through
        // ViewGroupRequestMapper with the ViewStub stream, and ends with replay().refCount().
        Observable2 container = LensNvSettings.growthDisabledLens(((AppComponent) dependencies()).lensSettings()).map(new LayoutSelector2(this)).observeOn(mediaComponent.getHandlerComponent()).switchMap(new ViewGroupRequestMapper(this, observable2)).subscribeOn(mediaComponent.getHandlerComponent()).unsubscribeOn(mediaComponent.getHandlerComponent()).replay().refCount();
        ViewStubBinderImpl binderImpl = (ViewStubBinderImpl) this;
        // A null chain throws NullPointerException and leaves container unchanged; otherwise this
        // builder is returned for chaining.
        if (container != null) {
            binderImpl.container = container;
            return this;
        }
        throw new NullPointerException();
    }

    public abstract ViewStubBinder withConfig(FeatureFlags3 veCaptureDeviceDefaultSettings);

    public abstract ViewStubBinder withFactory(Observable2<ExplorerFactory> observable2);

    public abstract ViewStubBinder withStyle(RequestHandler2 view);
}
