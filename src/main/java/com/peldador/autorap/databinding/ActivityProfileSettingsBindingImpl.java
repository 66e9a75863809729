/*
 * Connects the profile settings layout to a SettingsViewModel so that seven clickable views each
 * call one view-model action. The constructor looks up views by slot, creates one click listener
 * per source id from 1 to 7 and calls invalidateAll, so the first executeBindings attaches those
 * listeners. A click reaches _internalCallbackOnClick with its source id, which reads mViewModel
 * at that moment and calls the matching trigger method. Because of this, replacing the view model
 * later needs no rewiring.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import com.peldador.autorap.R;

public class ActivityProfileSettingsBindingImpl extends ActivityProfileSettingsBinding  implements com.peldador.autorap.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout merges in no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14 of the lookup array; slots 0 to 7 are the root and the seven
     * clickable views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 8);
        sViewsWithIds.put(R.id.imageViewEditProfile, 9);
        sViewsWithIds.put(R.id.imageViewFindPeople, 10);
        sViewsWithIds.put(R.id.imageViewHelp, 11);
        sViewsWithIds.put(R.id.imageViewTerms, 12);
        sViewsWithIds.put(R.id.imageViewPrivacy, 13);
        sViewsWithIds.put(R.id.imageViewPatents, 14);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2, the only
     * bit executeBindings acts on. Bit 0x1 marks a new view model.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. The ImageViews
        // are taken from slots 9, 10, 11, 14, 13 and 12 in that order, and the TextViews from 2,
        // 3, 4, 7, 6 and 5, so reordering these lines hands views to the wrong parameters.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the root and the seven clickable views taken from slots 0 to 7.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editProfileButton.setTag(null);
        this.findPeopleButton.setTag(null);
        this.helpButton.setTag(null);
        this.patentsButton.setTag(null);
        this.privacyButton.setTag(null);
        this.termsButton.setTag(null);
        // Ties the root view to this binding so the binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.peldador.autorap.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.peldador.autorap.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.peldador.autorap.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2 rather than adding to them, then asks for a rebind. The
     * lock keeps this write from racing with executeBindings clearing the flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x1 from setViewModel, even though executeBindings
     * writes nothing for that bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 0x1 and notifies variable 12. No view is rewritten for this
     * bit, since clicks read mViewModel when they happen.
     */
    @Override
    public final void setViewModel(com.peldador.autorap.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // No observable fields are bound in this layout.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change ever asks for a rebind.
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then attaches the listeners only when 0x2 is set,
     * which happens on the first pass and after each invalidateAll. Example: after setViewModel
     * alone the flags are 0x1, so this pass writes nothing.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.editProfileButton.setOnClickListener(mCallback2);
            this.findPeopleButton.setOnClickListener(mCallback3);
            this.helpButton.setOnClickListener(mCallback4);
            // mCallback7, mCallback6 and mCallback5 go to patents, privacy and terms, which
            // matches cases 7, 6 and 5 in the click switch.
            this.patentsButton.setOnClickListener(mCallback7);
            this.privacyButton.setOnClickListener(mCallback6);
            this.termsButton.setOnClickListener(mCallback5);
        }
    }

    /**
     * With no view model set, a click does nothing, and an id outside 1 to 7 falls through the
     * switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldador.autorap.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    viewModel.triggerBackPressed();
                    break;
                }
                case 7: {
                    viewModel.triggerPatents();
                    break;
                }
                case 6: {
                    viewModel.triggerPrivacy();
                    break;
                }
                case 4: {
                    viewModel.triggerHelp();
                    break;
                }
                case 5: {
                    viewModel.triggerTermsOfService();
                    break;
                }
                case 2: {
                    viewModel.triggerProfile();
                    break;
                }
                case 3: {
                    viewModel.triggerSearch();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for id 12, the one setViewModel notifies. A value of any other type
        // than SettingsViewModel fails the cast with a ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.peldador.autorap.settings.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
