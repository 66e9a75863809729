/*
 * Binds a profile screen layout to a ProfileViewModel. The constructor maps 24 views, creates
 * seven click listeners with source ids 1 to 7, and marks everything dirty. Six LiveData slots
 * (handle, the own-profile flag in two slots, following, account icon, picture URL) and the view
 * model itself each own a dirty bit; 0x80 is the full-refresh bit. executeBindings takes and
 * clears those bits and updates the toolbar, the own-profile and following groups, the
 * not-following card, the verified badge, the profile picture and the name, each only when one of
 * its bits is set. Clicks go through _internalCallbackOnClick, which uses the source id to pick a
 * view model action and skips it while no view model is set.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.peldador.autorap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get slots 15 to 23, after the bound views in
        // slots 0 to 14; together that makes the 24 slots requested from mapBindings.
        sViewsWithIds.put(com.peldador.autorap.R.id.app_bar, 15);
        sViewsWithIds.put(com.peldador.autorap.R.id.toolbar_layout, 16);
        sViewsWithIds.put(com.peldador.autorap.R.id.top_append, 17);
        sViewsWithIds.put(com.peldador.autorap.R.id.imageViewProfileCover, 18);
        sViewsWithIds.put(com.peldador.autorap.R.id.imageViewShadow, 19);
        sViewsWithIds.put(com.peldador.autorap.R.id.viewEdit, 20);
        sViewsWithIds.put(com.peldador.autorap.R.id.viewUnFollow, 21);
        sViewsWithIds.put(com.peldador.autorap.R.id.tabs, 22);
        sViewsWithIds.put(com.peldador.autorap.R.id.view_pager, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The card in slot 7 is shown only on another user's profile that is not being followed (see
     * mboundView7Visibility in executeBindings).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    /**
     * Each click listener below keeps the source id it was built with, and
     * _internalCallbackOnClick switches on that id to choose the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array from the view tree under root, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding observes, 0 to 5, the same slots used
        // by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.peldador.android.ui.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.view.View) bindings[21]
            );
        this.groupOwnProfile.setTag(null);
        this.groupFollowing.setTag(null);
        this.imageViewBack.setTag(null);
        this.imageViewEditProfile.setTag(null);
        this.imageViewMenu.setTag(null);
        this.imageViewProfile.setTag(null);
        this.imageViewFollow.setTag(null);
        this.imageViewVerified.setTag(null);
        // The root CoordinatorLayout sits in slot 0 of the bindings array.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewFollow.setTag(null);
        this.textViewProfileName.setTag(null);
        this.toolbar.setTag(null);
        this.viewEditProfile.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new com.peldador.autorap.generated.callback.OnClickListener(this, 5);
        this.mCallback3 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        this.mCallback7 = new com.peldador.autorap.generated.callback.OnClickListener(this, 7);
        this.mCallback6 = new com.peldador.autorap.generated.callback.OnClickListener(this, 6);
        this.mCallback4 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        this.mCallback1 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every section mask, and it is the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 handle, 1 own-profile flag (toolbar), 2 following, 3 account icon, 4 picture
        // URL, 5 own-profile flag (groups). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slots 1 and 5 both observe the isMyProfile LiveData, so one change to it sets
                // both bit 0x2 and bit 0x20.
                return onChangeViewModelToggleOne((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelToggleThree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountIcon((androidx.lifecycle.MutableLiveData<com.peldador.android.network.models.AccountIcon>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelToggleTwo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> ViewModelName, int fieldId) {
        // As in the other handlers, only fieldId 0 (a change to the whole value) marks the binding
        // dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleOne(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToggleOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleThree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToggleThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountIcon(androidx.lifecycle.MutableLiveData<com.peldador.android.network.models.AccountIcon> ViewModelAccountIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggleTwo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelToggleTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (12 == variableId) {
            setViewModel((com.peldador.autorap.profile.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.peldador.autorap.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes made during this pass set
            // fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        int toolbarVisibility = 0;
        int imageViewVerifiedVisibility = 0;
        java.lang.String viewModelProfilePictureUrlGetValue = null;
        boolean notOwnProfile = false;
        int groupOwnProfileVisibility = 0;
        boolean following = false;
        boolean notFollowing = false;
        int groupFollowingVisibility = 0;
        int mboundView7Visibility = 0;

        // 0xff covers every bit. With none set, nothing below is recomputed or applied.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is full refresh, view model or handle.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

                if (viewModel != null) {
                    viewModelName = viewModel.getHandle();
                }
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleOne = null;

                if (viewModel != null) {
                    // A true own-profile flag hides the toolbar, and a false one shows it.
                    viewModelToggleOne = viewModel.isMyProfile();
                }
                updateLiveDataRegistration(1, viewModelToggleOne);

                // A null LiveData or value unboxes to false, so the toolbar is VISIBLE until the
                // flag is known to be true.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToggleOneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleOne != null ? viewModelToggleOne.getValue() : null);
                toolbarVisibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelToggleOneGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.LiveData<com.peldador.android.network.models.AccountIcon> viewModelAccountIcon = null;
                com.peldador.android.network.models.AccountIcon viewModelAccountIconGetValue = null;
                boolean vip = false;

                if (viewModel != null) {
                    viewModelAccountIcon = viewModel.getIcon();
                }
                updateLiveDataRegistration(3, viewModelAccountIcon);

                if (viewModelAccountIcon != null) {
                    viewModelAccountIconGetValue = viewModelAccountIcon.getValue();
                }

                if (viewModelAccountIconGetValue != null) {
                    vip = viewModelAccountIconGetValue.isVip();
                }
                // A null icon value leaves vip false, which hides the verified badge.
                imageViewVerifiedVisibility = (vip) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

                if (viewModel != null) {
                    // Slot 4 holds the LiveData from getPicUrl; its value is the URL passed to
                    // bindImageUrl below.
                    viewModelTitle = viewModel.getPicUrl();
                }
                updateLiveDataRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelProfilePictureUrlGetValue = viewModelTitle.getValue();
                }
            }
            // 0xe4 includes the following bit 0x4, so a change in follow state recomputes
            // notOwnProfile, which the following block below depends on.
            if ((dirtyFlags & 0xe4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleTwo = null;

                if (viewModel != null) {
                    viewModelToggleTwo = viewModel.isMyProfile();
                }
                updateLiveDataRegistration(5, viewModelToggleTwo);

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToggleTwoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleTwo != null ? viewModelToggleTwo.getValue() : null);
                // notOwnProfile is set only here. When this section is skipped it stays false, and
                // the follow state is neither read nor registered.
                notOwnProfile = !androidxDatabindingViewDataBindingSafeUnboxViewModelToggleTwoGetValue;
                groupOwnProfileVisibility = (androidxDatabindingViewDataBindingSafeUnboxViewModelToggleTwoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // the follow state is only read for other users' profiles
        if (notOwnProfile) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleThree = null;

            if (viewModel != null) {
                viewModelToggleThree = viewModel.isFollowing();
            }
            updateLiveDataRegistration(2, viewModelToggleThree);

            // A null follow value unboxes to false, so notFollowing becomes true and the
            // not-following card shows.
            following = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleThree != null ? viewModelToggleThree.getValue() : null);
            notFollowing = !following;
        }
        // For example: own profile gives following false and notFollowing false, so both are GONE.
        // Another user's profile that is followed gives group VISIBLE and card GONE. One that is
        // not followed gives group GONE and card VISIBLE.
        if ((dirtyFlags & 0xe4L) != 0) {
            groupFollowingVisibility = (following) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            mboundView7Visibility = (notFollowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // 0xe0 leaves out the following bit 0x4 because the own-profile group depends only on the
        // slot-5 flag.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.groupOwnProfile.setVisibility(groupOwnProfileVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            this.groupFollowing.setVisibility(groupFollowingVisibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // The listeners are attached only on a full refresh. They read mViewModel when clicked, so
        // a new view model does not need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewBack.setOnClickListener(mCallback6);
            this.imageViewEditProfile.setOnClickListener(mCallback2);
            this.imageViewMenu.setOnClickListener(mCallback7);
            this.imageViewFollow.setOnClickListener(mCallback5);
            this.textViewDescription.setOnClickListener(mCallback1);
            this.textViewFollow.setOnClickListener(mCallback4);
            this.viewEditProfile.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the picture URL, which may be null, to bindImageUrl together with
            // Boolean.TRUE and two nulls. This runs on a URL change, a new view model or a full
            // refresh.
            ImageBindingAdapterKt.bindImageUrl(this.imageViewProfile, viewModelProfilePictureUrlGetValue, null, java.lang.Boolean.TRUE, null);
        }
        // Each apply block below shares the mask of the section that computed its values, so
        // default zeros never overwrite views whose inputs did not change.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.imageViewVerified.setVisibility(imageViewVerifiedVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.toolbar.setVisibility(toolbarVisibility);
        }
}
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 both call triggerDetails, and ids 4 and 5 both call observeFollowState, so
        // both edit controls and both follow controls behave the same. Any unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerDetails();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.observeFollowState();
                }
                break;
            }
            case 3: {
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerDetails();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuClicked();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerFinish();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.observeFollowState();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peldador.autorap.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDescriptionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
