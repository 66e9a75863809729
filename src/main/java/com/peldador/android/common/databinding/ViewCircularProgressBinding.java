/*
 * Abstract data binding for the view_circular_progress layout that holds its root FrameLayout and
 * ProgressBar as final fields. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and ViewCircularProgressBindingImpl passes the views it finds
 * to the protected constructor.
 */
package com.peldador.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public abstract class ViewCircularProgressBinding extends ViewDataBinding {

    @NonNull
    public static ViewCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so callers don't need to supply one.
        return ViewCircularProgressBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCircularProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is never attached, so the caller must add the
        // returned root view to a hierarchy itself.
        return (ViewCircularProgressBinding) ViewDataBinding.inflateInternal(inflater, /* Layout */ R.layout.view_circular_progress, /* Parent */ null, /* Attach to Parent */false, bindingComponent);
    }

    /**
     * The layout's root view, which the subclass passes from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Found through R.id.progress_bar, which sits in slot 1 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ViewCircularProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull android.widget.FrameLayout container
    , @NonNull android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
}
