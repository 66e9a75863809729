/*
 * Sets the video player component up to attach to a view group: callsite schedulers come from the
 * parent component, each item of the given stream inflates the player layout, and each inflated
 * DefaultVideoPlayerView becomes a stream that emits that view once. Only VideoPlayerViewContract
 * items pass, observed on the callsite scheduler, and the bound result is stored on the
 * implementation class. bindView links the view to its emitter before emitting it.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import unnamed.*;

public abstract class VideoPlayerComponentBuilder extends ComponentHolder2 {

    public final VideoPlayerComponentBuilder attachToViewGroup(Observable2 teardown) {

        // The parent component must be a VideoPlayerComponentState whose parent is a
        // LensesComponentImpl, or these casts fail.
        final SchedulersProvider surfaceProvider = ((LensesComponentImpl) ((VideoPlayerComponentState) getParentComponent()).parent).getSurfaceProvider();

        final CameraComponentLifecycle cameraComponentLifecycle = ((LensesComponentImpl) ((VideoPlayerComponentState) getParentComponent()).parent).getCameraComponentLifecycle();

        // The label passed to forCallsite names this builder method.
        final ExecutorCallsiteModule schedulers = ((Schedulers3) surfaceProvider).forCallsite(cameraComponentLifecycle, "VideoPlayerComponent.Builder#attachToViewGroup");
        final int layoutId = R.layout.lenses_video_player_view;

        final int textureViewId = R.id.video_player_texture_view;

        final Function12 asyncLayoutInflaterFactory = ((LensesComponentImpl) ((VideoPlayerComponentState) getParentComponent()).parent).asyncLayoutInflaterFactory;

        final Class<? extends DefaultVideoPlayerView> defaultImplementation = DefaultVideoPlayerView.class;

        final LazyObservable stateSink = CallsiteObservables.bind(schedulers, teardown.compose(new ViewInflater(layoutId, textureViewId, defaultImplementation, asyncLayoutInflaterFactory, false)).flatMap(
                new IoThrowingFunction() {
                    @Override
                    public Object apply(Object view) {
                        // DefaultVideoPlayerView is the default class given to the inflater, so
                        // each inflated item is cast to it here.
                        final DefaultVideoPlayerView componentObserver = (DefaultVideoPlayerView) view;

                        return Observable2.create((SubscriptionFactory) emitter -> bindView(componentObserver, emitter));
                    }
                }
        ).ofType(VideoPlayerViewContract.class).observeOn(schedulers.scheduler()));

        ((VideoPlayerComponentBuilderImpl) this).observable = stateSink;

        // Returns this for chaining.
        return this;
    }

    public static void bindView(DefaultVideoPlayerView componentObserver, Emitter emitter) {

        ObservableSource2 s = (ObservableSource2) emitter;

        // A disposed emitter gets neither the link nor the view.
        if (!s.isDisposed()) {

            // set runs before onNext, so the view is attached to the emitter before any observer
            // receives it.
            SubscriptionHelper.set(s, componentObserver);

            s.onNext((Object) componentObserver);
        }
    }
}
