/*
 * Concrete binding for view_action_sheet_item. It maps the root and three child views into a
 * bindings array, casts them into the parent's fields, tags the root, and tracks one dirty flag.
 * The layout binds no variables, so executeBindings only resets that flag.
 */
package com.peldador.designsystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.designsystem.R;

public class ViewActionSheetItemBindingImpl extends ViewActionSheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_content, 2);
        // Slots 1 to 3 go to icon, text_content and title, and slot 0 is kept for the root
        // container.
        sViewsWithIds.put(R.id.title, 3);
    }

    // -1 marks every binding as dirty until the first pass
    private long dirtyFlags = -1L;

    public ViewActionSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested: the root plus the three ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ViewActionSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException. For example, slot 1 must hold a DSIcon.
        super(bindingComponent, root, /* numBindings */ 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.peldador.designsystem.DSIcon) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.peldador.designsystem.DSTextView) bindings[3]
        );
        // Clears the tag that DataBinderMapperImpl checked when it chose this binding.
        this.container.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and asks for the first pass to run.
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the pending state.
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
            // Overwrites the initial -1 with 1. Both are non-zero, so hasPendingBindings reports
            // true either way.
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
        // All field ids return false, so observable changes never cause a rebind.
        switch(localFieldId) {

            case 0: {
                return false;
            }
        }
        return false;
    }
}
