/*
 * Attaches the start button view to the parent camera session and feeds it render output combined
 * with the start button state. It creates schedulers for this call site and inflates the start
 * button layout asynchronously through the view stub builder. Rendering is subscribed and observed
 * on the main scheduler. The resulting feed is stored on this object cast to LensComponentBuilder,
 * so a subclass that is not one fails the cast.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;
import unnamed.*;

public abstract class StartButtonPresenter extends ComponentHolder2 {

    /**
     * Defaults to EmptyStream; attachStartButton reads this field once, so any other state stream
     * must be assigned before that call.
     */
    public Observable2 startButtonState = EmptyStream.INSTANCE;

    public final LensComponentBuilder attachStartButton(Observable2 output) {
        Schedulers3 schedulers = ((CameraSessionState) getParentComponent()).getSessionConfig();
        ProjectEntity data = ((CameraSessionState) getParentComponent()).getSessionData();
        ExecutorCallsiteModule schedulersModule = ((SchedulersProvider) schedulers).forCallsite(data, "StartButtonComponent#attachToViewStub");
        Function12 inflaterFactory = ((LayoutDependencies) ((CameraSessionState) getParentComponent()).dependencies).asyncLayoutInflaterFactory;
        // Fails straight away if the session dependencies lack an async layout inflater factory.
        Preconditions3.checkParameterNotNull(inflaterFactory, "asyncLayoutInflaterFactory");
        ComponentBuilder3 viewStub = new ComponentBuilder3(R.layout.lenses_camera_start_button_view,
                DefaultStartButtonView.class, true, inflaterFactory, null, false, true, false);
        Observable2 render = ObservableCallsites.wrap(schedulersModule,
                output
                        .compose(viewStub)
                        .subscribeOn(schedulersModule.mainScheduler()))
                .observeOn(schedulersModule.mainScheduler());

        // Only items of type ScopeMarker reach the view stub feed.
        ObservableSource3 componentFeed = render.combineWith(startButtonState, new StartButtonStateCombiner()).takeUntil(render).ofType(ScopeMarker.class);

        LensComponentBuilder builder = (LensComponentBuilder) this;
        builder.viewStub = componentFeed;
        return builder;
    }

}
