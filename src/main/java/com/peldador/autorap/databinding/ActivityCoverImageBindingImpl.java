/*
 * Routes clicks on five views of the cover image layout to a view model. The constructor maps 13
 * slots, clears the tags on the bound views, creates five callbacks with ids 1 to 5, and asks for
 * a full rebind; executeBindings() attaches the listeners only on that rebind bit.
 * _internalCallbackOnClick() switches on the callback id and calls the view model that is set at
 * click time. No observable data is registered, so onFieldChange() has nothing to react to.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

public class ActivityCoverImageBindingImpl extends ActivityCoverImageBinding implements com.peldador.autorap.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are views with an id only; slots 0 to 5 are the root and the five views
        // that get listeners.
        sViewsWithIds.put(2131362271, 6);
        sViewsWithIds.put(R.id.imageViewUpload, 7);
        sViewsWithIds.put(R.id.imageViewCamera, 8);
        sViewsWithIds.put(R.id.textViewUpload, 9);
        sViewsWithIds.put(R.id.textViewUseCamera, 10);
        sViewsWithIds.put(R.id.viewSeparator, 11);
        sViewsWithIds.put(R.id.viewSeparatorCamera, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, which has no field in the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ActivityCoverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCoverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.btnArtworkPick.setTag(null);
        this.btnCameraPick.setTag(null);
        this.btnCoverImageBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCamera.setTag(null);
        this.viewUpload.setTag(null);
        setRootTag(root);
        // Field numbers are offset from the ids: mCallbackN carries id N minus 4, so mCallback8
        // reports id 4 and mCallback5 reports id 1. These must exist before invalidateAll()
        // triggers the listener pass.
        mCallback8 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.peldador.autorap.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set; this narrows it to 0x2, the only bit executeBindings() reads.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each setViewModel() until
        // the next pass clears bit 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 has no work in executeBindings(); the listeners read the view model when clicked.
     */
    @Override
    public final void setViewModel(com.peldador.autorap.postrecording.CoverImageViewModel ViewModel) {
        // Replacing the model needs no rebind work because the listeners read this.viewModel on
        // each click.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 9 is the view model's property id, as setViewModel notifies it.
        if (variableId == 9) {
            setViewModel((com.peldador.autorap.postrecording.CoverImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock that the setters use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Ids map as btnArtworkPick 1, btnCameraPick 2, btnCoverImageBack 3, viewCamera 4 and
        // viewUpload 5, which match the cases in _internalCallbackOnClick().
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnArtworkPick.setOnClickListener(mCallback5);
            this.btnCameraPick.setOnClickListener(mCallback6);
            this.btnCoverImageBack.setOnClickListener(mCallback7);
            this.viewCamera.setOnClickListener(mCallback8);
            this.viewUpload.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldador.autorap.postrecording.CoverImageViewModel viewModel;
        boolean viewModelJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onArtworkPickClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCameraPickClicked();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewCameraClicked();
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewUploadClicked();
                }
                break;
            }
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
