/*
 * Binds the beat action sheet: it wraps the root linear layout and one text view, and clicks on
 * that text view become the view model's abuse-dialog request. The constructor builds a click
 * callback with id 1 and calls invalidateAll, whose bit 2 makes the first executeBindings attach
 * it. setViewModel only stores the model and raises bit 1. The callback reads the view model at
 * click time, so swapping the model needs no rebinding of the views.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.feed.ActionSheetViewModel;
import com.peldador.autorap.generated.callback.OnClickListener;

public class ActionSheetBeatBindingImpl extends ActionSheetBeatBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    public ActionSheetBeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the clickable text view, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ActionSheetBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // All bits are set until invalidateAll narrows the flags to 2 at the end of construction.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick; with a single callback that
        // method ignores it.
        this.mCallback1 = new OnClickListener(this, 1);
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
    public final void setViewModel(ActionSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 11 is the same id setVariable accepts, so observers of this binding learn of
        // the view model swap.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        switch (index) {
            case 0:
                return false;
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener; bit 1 from setViewModel alone leaves
        // the views unchanged.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ActionSheetViewModel viewModelJavaLangObjectNull = this.viewModel;
        // With no view model set yet, a click is silently ignored.
        if (viewModelJavaLangObjectNull != null) {
            viewModelJavaLangObjectNull.requestAbuseDialog();
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the view model's property id, as setViewModel notifies it.
        if (variableId == 11) {
            setViewModel((ActionSheetViewModel) variable);
            return true;
        }
        return false;
    }
}
