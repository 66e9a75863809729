package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * Base of presenters: callbackExecutor runs the callbacks they post.
 */
public abstract class BasePresenter {
    public Executor callbackExecutor;

    public BasePresenter(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
