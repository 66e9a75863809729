/*
 * Concrete binding for view_circular_progress. It finds the root and progress bar views, tags the
 * root, and tracks a single dirty flag. The layout has no variables or expressions, so a binding
 * pass only clears that flag.
 */
package com.peldador.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public class ViewCircularProgressBindingImpl extends ViewCircularProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the root always takes
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    // -1 marks every binding as dirty until the first pass
    private long dirtyFlags = -1L;

    public ViewCircularProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: slot 0 for the root FrameLayout and slot 1 for the progress
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    private ViewCircularProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed because the layout binds none.
        super(bindingComponent, root, /* numBindings */ 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[1]
        );
        // Clears the tag the mapper used to recognise this layout.
        this.container.setTag(null);

        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks everything as clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings, so 1 is enough to
            // schedule a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Every field id returns false, so no field change triggers a rebind.
        switch(localFieldId) {

            case 0: {
                return false;
            }
        }
        return false;
    }
}
