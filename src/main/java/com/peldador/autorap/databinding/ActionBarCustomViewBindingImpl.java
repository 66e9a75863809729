/*
 * Concrete binding for the action bar layout that finds its three views and tracks dirty bits but
 * binds no data. mapBindings fills a three-slot array and the private constructor casts it into
 * the base fields. invalidateAll then queues one executeBindings pass, and that pass only clears
 * the flags.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.customviews.IconFontView_;

public class ActionBarCustomViewBindingImpl extends ActionBarCustomViewBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long mDirtyFlags;

    // View ids mapped to their binding indices
    static {
        // These entries fill slots 1 and 2, which the private constructor casts to TextView and
        // IconFontView_; slot 0 is the root, cast to RelativeLayout.
        viewIdMap.put(2131362955, 1);
        viewIdMap.put(2131361873, 2);
    }

    public ActionBarCustomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private ActionBarCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconFontView_) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        // All bits are set here, so hasPendingBindings reports true until invalidateAll narrows
        // the flags to 2 and the first pass clears them.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    protected final boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeObservedField(fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeObservedField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A change on observed slot 0 arrives with fieldId 0 and only marks bit 1;
                    // returning true lets the base class schedule a rebind, which here just clears
                    // the flags again.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id and keeps nothing, so callers always see success.
        return true;
    }
}
