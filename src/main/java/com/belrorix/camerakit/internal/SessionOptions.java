package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

/**
 * What a Session.Builder was told before build(): the view to attach to, the processor sources,
 * the lenses configuration and the error handler. The session holds this same object.
 */
public final class SessionOptions {
    public ViewStub viewStub;
    public boolean attached;
    public LifecycleOwner lifecycleOwner;
    public Consumer errorHandler;
    public Consumer lensesConfigurator;
    public Source imageSource;
    public Source audioSource;
    public Source userSource;
    public Source locationSource;
    public Source safeRenderAreaSource;
    public Source legalSource;
    public Source mediaSource;

    public final Consumer getErrorHandler() {
        return this.errorHandler;
    }
}
