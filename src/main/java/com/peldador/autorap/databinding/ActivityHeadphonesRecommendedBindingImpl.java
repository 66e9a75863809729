/*
 * Binds the headphones-recommended layout and sends taps on its button to the bindable
 * clickListener. A single fixed callback is attached to the button on the first full pass. That
 * callback reads the current listener on every tap, so replacing the listener needs no change to
 * the views.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.peldador.autorap.R;
import com.peldador.autorap.generated.callback.OnClickListener;

public class ActivityHeadphonesRecommendedBindingImpl extends ActivityHeadphonesRecommendedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids but no binding get entries here. The button (slot 1) and the root
        // (slot 0) are found through layout tags, so the size is 6.
        sViewsWithIds.put(R.id.imgHeadphonesRecommendedBackground, 2);
        sViewsWithIds.put(R.id.imgHeadphonesRecommendedForeground, 3);
        sViewsWithIds.put(R.id.txtHeadphonesRecommendedTitle, 4);
        sViewsWithIds.put(R.id.txtHeadphonesRecommendedDescription, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener buttonClickCallback;

    public ActivityHeadphonesRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeadphonesRecommendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.recommendedButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one. _internalCallbackOnClick ignores the id because every click
        // goes to the same listener.
        buttonClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings reads. It leads to the button's
                // callback being attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 sets off a rebind, but no view is changed by it. That is enough, because
            // buttonClickCallback fetches this.clickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        // 7 is the id of the clickListener variable
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The callback object is the same on every pass, so setting it again after a later
            // invalidateAll has no visible effect.
            this.recommendedButton.setOnClickListener(buttonClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = (clickListener) != (null);
        // Taps that happen before any listener is set, or after it is set to null, are dropped.
        if (clickListenerNotNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the only variable. A value that is not a View.OnClickListener fails at the cast,
        // and other ids return false.
        if (7 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
