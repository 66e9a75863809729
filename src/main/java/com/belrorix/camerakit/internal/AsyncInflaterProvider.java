/*
 * A one-argument function that null-checks its Context argument and returns the
 * AsyncLayoutInflater held by the lazily supplied value.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import unnamed.*;

public final class AsyncInflaterProvider extends AbstractFunction implements UnaryFunction {
    public final unnamed.ValueProvider inflaterLazy;

    public AsyncInflaterProvider(unnamed.ValueProvider lazyValue) {
        super(1);
        this.inflaterLazy = lazyValue;
    }

    @Override
    public final Object invoke(Object context) {
        // Apart from this check the Context is not used, so every context gets the same lazy
        // inflater.
        NullChecks.checkNotNullParameter((Context) context, "$noName_0");
        return (AsyncLayoutInflater) inflaterLazy.getValue();
    }
}
