/*
 * Inflates the full-screen close button layout from a parent observable and wraps the inflated
 * view in a lifecycle-bound lazy holder stored on the scope. The parent component, cast to
 * CameraSessionState, supplies the schedulers, the session data and the async layout inflater
 * factory. Inflation output is delivered on the executor's scheduler.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class FullScreenCloseButtonHolder extends ComponentHolder2 {

    public final FullScreenCloseButtonScope attachToViewStub(Observable2 parent) {
        Schedulers schedulers = ((CameraSessionState) getParentComponent()).getSessionConfig();
        SchedulersReceiver receiver = ((CameraSessionState) getParentComponent()).getSessionData();
        final ExecutorCallsiteModule executor = ((DefaultSchedulers) schedulers).forCallsite(receiver, "FullScreenCloseButtonScope#attachToViewStub");

        LazyObservable viewHolder = ViewLifecycleBinder.bind(executor, parent.compose(new InflateLayoutTransformer(
                R.layout.lenses_camera_fullscreen_close_button_view,
                FullScreenCloseButtonView.class,
                true,
                ((CameraComponentModule2) ((CameraSessionState) getParentComponent()).sessionSource).asyncLayoutInflaterFactory,
                null,
                false,
                true,
                false
        )).onScheduler(executor.scheduler()));

        // Casting this to the scope type means the call throws ClassCastException unless the
        // concrete subclass is FullScreenCloseButtonScope.
        FullScreenCloseButtonScope scope = (FullScreenCloseButtonScope) this;
        scope.viewHolder = viewHolder;
        return scope;
    }
}
