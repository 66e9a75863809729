/*
 * Binds a video editor view. bindView builds a lazily created stream of the inflated editor
 * layout, ties it to the camera component lifecycle, delivers it on the default scheduler of the
 * lifecycle's schedulers, and stores it as the editorView of the VideoEditorViewBaseImpl subclass.
 * Every dependency is read from the parent component, which must be a CameraComponentModule2, and
 * this must be a VideoEditorViewBaseImpl, or the casts throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class VideoEditorViewBase extends ComponentHolder2 {

    public final VideoEditorViewBase bindView(Observable2 rendererLauncher2) {
        SchedulersProvider schedulers = ((CameraComponentModule2) getParentComponent()).getSurfaceProvider();
        ProjectEntity projectEntity = ((CameraComponentModule2) getParentComponent()).getCameraComponentLifecycle();

        // Schedulers are scoped to the project entity that the parent component returns as its
        // lifecycle.
        QualifiedSchedulers executor =
                ((Schedulers3) schedulers).schedulersFor(projectEntity, "");
        int layoutId = R.layout.lenses_camera_video_editor_view;
        Function12 asyncLayoutInflaterFactory =
                ((CameraComponentModule2) getParentComponent()).asyncLayoutInflaterFactory;
        // A missing inflater factory fails here, before any inflation is requested.
        Preconditions3.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        LazyObservable renderViewLiveData =
                LazyObservables.create(executor,
                        LifecycleObservables.bind(
                                rendererLauncher2.inflate(
                                        new LayoutInflationSpec(
                                                layoutId,
                                                VideoEditorLayoutView.class,
                                                true,
                                                asyncLayoutInflaterFactory,
                                                null,
                                                false,
                                                true,
                                                false
                                        )
                                ),
                                ((CameraComponentModule2) getParentComponent()).getCameraComponentLifecycle()
                        ).observeOn(executor.defaultScheduler())
                );
        ((VideoEditorViewBaseImpl) this).editorView = renderViewLiveData;
        // Returns this so calls can be chained.
        return this;
    }
}
