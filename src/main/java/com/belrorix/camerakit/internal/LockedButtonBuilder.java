/*
 * Builder step that inflates the locked button view from a view stub as renderSource emits and
 * produces the view-model stream. attachTo reads the schedulers, the attribution and the layout
 * inflater factory from the component. It keeps the inflated view on the main executor and pairs
 * it with the latest signal value. The combined stream is merged with the view itself and stored
 * on the LockedButtonComponentBuilder subclass.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import unnamed.*;

public abstract class LockedButtonBuilder extends ComponentHolder2 {
    /**
     * attachTo reads this field when it builds the stream, so a different signal has to be
     * assigned before attachTo is called to take effect.
     */
    public Observable2 signal = EmptyStream.INSTANCE;

    /**
     * this must be a LockedButtonComponentBuilder and component() must provide
     * LockedButtonDependencies, or the casts in this method throw ClassCastException.
     */
    public final LockedButtonBuilder attachTo(Observable2 renderSource) {
        SchedulersProvider schedulers = ((LockedButtonDependencies) component()).schedulers();
        FeatureAttribution attribution = ((LockedButtonDependencies) component()).attribution();
        ExecutorCallsiteModule executors = ((Schedulers3) schedulers).forCallsite(attribution, "LockedButtonComponent.Builder#attachToViewStub");
        // The executors are labelled with this callsite string for attribution, and the inflated
        // view is observed on their main executor before it is retained.
        Observable2 retainedInflatedView = ViewStreams.retainInflated(executors, renderSource.compose(new ViewStubInflater(R.layout.lenses_camera_locked_button_view, DefaultLockedButtonView.class, true, ((LockedButtonDependencies) component()).asyncLayoutInflaterFactory(), null, false, true, false)).observeOn(executors.main()));
        ((LockedButtonComponentBuilder) this).viewModels = retainedInflatedView.combineLatest(this.signal, new LockedButtonTouchBinder()).mergeWith(retainedInflatedView).cast(ViewModelConsumer.class);
        return this;
    }
}
