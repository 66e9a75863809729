/*
 * Binds a two-image switch layout to one boolean, checked, so that exactly one of imageOn and
 * imageOff is visible. setChecked stores the value, sets bit 0x1 in mDirtyFlags and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the lock on this, and it changes visibility only when either bit is set.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomSwitchBindingImpl extends CustomSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array from the layout. Slot 0 is the root LinearLayout,
        // and slots 1 and 2 are the two images passed to the parent constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CustomSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.imageOn.setTag(null);
        this.imageOff.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends with a full rebind request, so the first binding pass sets the images from whatever
        // mChecked holds even if setChecked is never called.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x2 alone is enough because
            // executeBindings tests the 0x3 mask, which also covers the 0x1 bit from setChecked.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setChecked that arrives while the
            // views are being updated then sets fresh bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        int checkedImageInt0 = 0;
        int checkedImageInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(checked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

                // checked=true gives imageOn VISIBLE and imageOff INVISIBLE, and false gives the
                // reverse. Exactly one image shows, and the hidden one still takes up its space.
                checkedImageInt0 = ((checked) ? (View.VISIBLE) : (View.INVISIBLE));
                checkedImageInt1 = ((checked) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOn.setVisibility(checkedImageInt0);
            this.imageOff.setVisibility(checkedImageInt1);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast and the unboxing in setChecked throw for a null or non-Boolean value. Any
            // id other than 1 is ignored and reported as not set.
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
