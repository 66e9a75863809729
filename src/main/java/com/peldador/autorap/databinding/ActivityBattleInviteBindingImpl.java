/*
 * Wires four clickable views of the battle invite layout to a view model. The constructor maps 21
 * slots, clears the tags on the bound views, creates four click callbacks and asks for a full
 * rebind. That rebind is the only work executeBindings() does: it attaches the listeners. Clicks
 * arrive in _internalCallbackOnClick() keyed by the callback's id, and each one calls the view
 * model read at click time. No LiveData or observable field is registered, so the dirty flags only
 * track the first pass and model replacement.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

/**
 * Binds the battle invite layout to BattleInviteViewModel. Dirty bits: 0x1 view model replaced,
 * 0x2 full rebind set by invalidateAll(). Nothing is observed, so onFieldChange always returns
 * false.
 */
public class ActivityBattleInviteBindingImpl extends ActivityBattleInviteBinding implements com.peldador.autorap.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 20 are views with an id only; slots 0 to 4 are the root and the four views
        // that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362872, 5);
        sViewsWithIds.put(R.id.viewYourCrew, 6);
        sViewsWithIds.put(R.id.textViewCrew, 7);
        sViewsWithIds.put(2131362659, 8);
        sViewsWithIds.put(2131361890, 9);
        sViewsWithIds.put(R.id.viewSendChallenge, 10);
        sViewsWithIds.put(R.id.scrollViewBattleContainer, 11);
        sViewsWithIds.put(2131362332, 12);
        sViewsWithIds.put(2131362213, 13);
        sViewsWithIds.put(R.id.viewProgressBackground, 14);
        sViewsWithIds.put(2131362864, 15);
        sViewsWithIds.put(2131361882, 16);
        sViewsWithIds.put(2131362254, 17);
        sViewsWithIds.put(R.id.imageViewError, 18);
        sViewsWithIds.put(2131362207, 19);
        sViewsWithIds.put(2131362203, 20);
    }
    /**
     * Root ConstraintLayout from slot 0, which has no field in the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback's integer id, not its field name, decides which view model method a click
     * reaches.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityBattleInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indexes 0 to 20, the largest one used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBattleInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.imageButton.setTag(null);
        this.button.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCancel.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll() so executeBindings() never attaches a
        // null listener.
        mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set; this narrows it to 0x2, the only bit executeBindings() reads, which
     * is what attaches the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * After setViewModel() this returns true until the next pass clears bit 0x1, even though that
     * pass has nothing to apply for it.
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
     * Bit 0x1 has no work in executeBindings(). The listeners read the view model when clicked, so a new model
     * takes effect without a rebind.
     */
    @Override
    public final void setViewModel(com.peldador.autorap.battle.BattleInviteViewModel ViewModel) {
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
            setViewModel((com.peldador.autorap.battle.BattleInviteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Reads and clears the flags under the lock that setViewModel() and invalidateAll() write
        // under.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setViewModel() alone, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so nothing is
        // reattached; the listeners from the first pass remain.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback2);
            this.materialButton.setOnClickListener(mCallback3);
            this.textViewCancel.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldador.autorap.battle.BattleInviteViewModel viewModel;
        boolean viewModelJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageButtonClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClicked();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClicked();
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
