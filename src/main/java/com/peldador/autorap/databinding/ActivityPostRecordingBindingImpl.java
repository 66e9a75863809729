/*
 * Connects the post-recording screen's views to a PostRecordingViewModel. It finds the views,
 * attaches click, text and switch listeners, and copies view model values into the views. A change
 * in one of six observed LiveData values, or a new view model, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits and refreshes only the views that depend on
 * them. Clicks and title edits arrive through numbered callbacks and go to view model methods,
 * while switch toggles are written back into the view model's LiveData, and mDirtyFlags is only
 * touched under synchronized(this).
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.peldador.autorap.R;
import com.peldador.autorap.postrecording.PostRecordingViewModel;
import com.peldador.autorap.utils.BattleSong;

/**
 * Implements both callback listener interfaces so one object receives every click and text event;
 * each callback object built in the constructor carries an id that picks the branch in
 * _internalCallbackOnClick or _internalCallbackAfterTextChanged.
 */
public class ActivityPostRecordingBindingImpl extends ActivityPostRecordingBinding implements com.peldador.autorap.generated.callback.AfterTextChanged.Listener, com.peldador.autorap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 19 to 42 of the bindings array; together with slots 0 to 18 that
        // makes the 43 slots requested from mapBindings in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumArt, 19);
        sViewsWithIds.put(R.id.ivRecordRemap, 20);
        sViewsWithIds.put(R.id.ivRecordRecording, 21);
        sViewsWithIds.put(R.id.scrollViewPerformanceDetail, 22);
        sViewsWithIds.put(R.id.viewVisibility, 23);
        sViewsWithIds.put(R.id.imageViewVisibility, 24);
        sViewsWithIds.put(R.id.textViewVisibility, 25);
        sViewsWithIds.put(R.id.viewSeparator, 26);
        sViewsWithIds.put(R.id.viewReplies, 27);
        sViewsWithIds.put(R.id.imageViewMic, 28);
        sViewsWithIds.put(R.id.textViewReplies, 29);
        sViewsWithIds.put(R.id.textViewAllow, 30);
        sViewsWithIds.put(R.id.textViewRapBattle, 31);
        sViewsWithIds.put(R.id.imageViewMicInMiddle, 32);
        sViewsWithIds.put(R.id.textViewLeftHandle, 33);
        sViewsWithIds.put(R.id.textViewRightHandle, 34);
        sViewsWithIds.put(R.id.imageViewRecyclerLeftHandle, 35);
        sViewsWithIds.put(R.id.imageViewRewind, 36);
        sViewsWithIds.put(R.id.viewBattle, 37);
        sViewsWithIds.put(R.id.viewPost, 38);
        sViewsWithIds.put(R.id.viewProcessingBackground, 39);
        sViewsWithIds.put(R.id.recordingProcessingProgress, 40);
        sViewsWithIds.put(R.id.recordingProcessingTitle, 41);
        sViewsWithIds.put(R.id.recordingProcessingDescription, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the Group in slot 18 are not passed to the superclass, so they are kept
     * here; the Group's visibility follows viewModel.isUploading().
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView18;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback field is built once in the constructor with a fixed id: 1 exit, 2 and 3 share,
     * 4 play, 5 pause, 6 song-title text, 7 upload.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    private InverseBindingListener switchChangedListener = new InverseBindingListener() {
        // Runs when switchPublic's checked state changes, once setListeners has attached it on the
        // first full rebind; nothing is written when the view model or its isPublic LiveData is
        // null.
        @Override
        public void onChange() {
            // switchPublic.isChecked() is written back to viewModel.isPublic()
            boolean checked = switchPublic.isChecked();
            // viewModel
            com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPublic()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPublic = null;
            // viewModel.isPublic() != null
            boolean viewModelIsPublicJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsPublic = viewModel.isPublic();

                viewModelIsPublicJavaLangObjectNull = (viewModelIsPublic) != (null);
                if (viewModelIsPublicJavaLangObjectNull) {
                    // setValue notifies the observer registered under slot 0, which sets bit 0x1
                    // and leads executeBindings to call setChecked with the same value; the
                    // adapter's setChecked leaves the view alone when the state already matches,
                    // so the round trip ends there.
                    viewModelIsPublic.setValue(checked);
                }
            }
        }
    };
    /**
     * Same as switchChangedListener but for switchSoloSong; its write to isSoloSong comes back
     * through slot 5 and bit 0x20.
     */
    private InverseBindingListener otherSwitchChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // switchSoloSong.isChecked() is written back to viewModel.isSoloSong()
            boolean checked = switchSoloSong.isChecked();
            // viewModel
            com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSoloSong()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSoloSong = null;
            // viewModel.isSoloSong() != null
            boolean viewModelIsSoloSongJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsSoloSong = viewModel.isSoloSong();

                viewModelIsSoloSongJavaLangObjectNull = (viewModelIsSoloSong) != (null);
                if (viewModelIsSoloSongJavaLangObjectNull) {
                    viewModelIsSoloSong.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 mark the six LiveData values (isPublic, isUploading, isCreateMode, isJoin,
     * isRemapping, isSoloSong, matching slots 0 to 5), 0x40 marks a new view model and 0x80 a full
     * rebind. Every mask tested in executeBindings contains 0x80, and all but the listener mask
     * also contain 0x40. The initial -1 is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree and fills a 43-slot array using the id table above;
     * the private constructor then takes the views out of it.
     */
    public ActivityPostRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPostRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (com.peldador.android.ui.roundedimageview.RoundedImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ScrollView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[19]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            );
        // Tags are cleared on each view taken from the bindings array once it has been found;
        // setRootTag then links the root view to this binding.
        this.buttonExit.setTag(null);
        this.buttonShare.setTag(null);
        this.buttonPause.setTag(null);
        this.buttonPlay.setTag(null);
        this.buttonUpload.setTag(null);
        this.editTextSongTitle.setTag(null);
        this.groupCreateModeControls.setTag(null);
        this.groupJoin.setTag(null);
        this.groupCreateModeOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.Group) bindings[18];
        this.mboundView18.setTag(null);
        this.animationRemapping.setTag(null);
        this.seekBarPlayback.setTag(null);
        this.switchPublic.setTag(null);
        this.switchSoloSong.setTag(null);
        this.textViewLeftHandle.setTag(null);
        this.textViewShare.setTag(null);
        this.textViewRightHandle.setTag(null);
        this.textViewBattleSongTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.peldador.autorap.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.peldador.autorap.generated.callback.AfterTextChanged(this, 6);
        mCallback5 = new com.peldador.autorap.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.peldador.autorap.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.peldador.autorap.generated.callback.OnClickListener(this, 3);
        // invalidateAll comes last so that the first executeBindings, which attaches the callbacks
        // under bit 0x80, finds them already built.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 instead of adding to it; all views are still refreshed
     * because every mask in executeBindings contains 0x80. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings clears the flags.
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
     * The new view model is stored before bit 0x40 is set, so the rebind requested here reads the
     * new instance; notifyPropertyChanged(9) uses the same variable id that setVariable accepts.
     */
    @Override
    public final void setViewModel(@Nullable com.peldador.autorap.postrecording.PostRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Only variable id 9 is handled; any other id returns false so the caller can tell it was not
     * taken, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setViewModel((com.peldador.autorap.postrecording.PostRecordingViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 to 5;
     * true tells the base class a rebind is needed, while an unknown slot returns false.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPublic(fieldId);
            case 1 :
                return onChangeViewModelIsUploading(fieldId);
            case 2 :
                return onChangeViewModelIsCreateMode(fieldId);
            case 3 :
                return onChangeViewModelIsJoin(fieldId);
            case 4 :
                return onChangeViewModelIsRemapping(fieldId);
            case 5 :
                return onChangeViewModelIsSoloSong(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on; it sets bit 0x1 and returns true. Each handler below follows the
     * same pattern with its own bit, from 0x2 for isUploading up to 0x20 for isSoloSong.
     */
    private boolean onChangeViewModelIsPublic(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateMode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsJoin(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRemapping(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSoloSong(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the view model once into a local, computes only the values whose bits are set, then
     * applies each to its views under the same mask.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PostRecordingViewModel viewModel = mViewModel;
        // viewModel.getLeftHandle()
        String viewModelLeftHandle;
        // viewModel.getDuration()
        int viewModelDuration;
        // viewModel.getRightHandle()
        String viewModelRightHandle;
        // viewModel.getBattleSong().getTitle()
        String battleSongTitle;
        // viewModel.getBattleSong().getTitle() == null
        boolean battleSongTitleIsNull;
        // unboxed value of viewModel.isPublic()
        boolean viewModelIsPublicValue;
        // viewModel.isUploading()
        MutableLiveData<Boolean> viewModelIsUploading;
        // viewModel.isCreateMode()
        MutableLiveData<Boolean> viewModelIsCreateMode;
        // viewModel.isJoin()
        MutableLiveData<Boolean> viewModelIsJoin;
        // the play button is gone while remapping, the remapping animation only shows then
        int playButtonVisibility;
        int remappingAnimationVisibility;
        // unboxed value of viewModel.isSoloSong()
        boolean viewModelIsSoloSongValue;

        // Any bit from 0x1 to 0x80 means work; otherwise every local gets a default, which no
        // setter below applies because each setter is guarded by a mask that is then clear.
        if ((dirtyFlags & 0xffL) != 0) {
            // The handles, duration and battle song come from plain getters, not LiveData, so they
            // are reread only when the view model is replaced or all bindings are invalidated
            // (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                BattleSong viewModelBattleSong;
                if (viewModel != null) {
                    viewModelLeftHandle = viewModel.getLeftHandle();
                    viewModelDuration = viewModel.getDuration();
                    viewModelRightHandle = viewModel.getRightHandle();
                    viewModelBattleSong = viewModel.getBattleSong();
                } else {
                    viewModelLeftHandle = null;
                    viewModelDuration = 0;
                    viewModelRightHandle = null;
                    viewModelBattleSong = null;
                }
                if (viewModelBattleSong != null) {
                    battleSongTitle = viewModelBattleSong.getTitle();
                } else {
                    battleSongTitle = null;
                }
                // A null view model, a null BattleSong and a null title all end in the same flag.
                battleSongTitleIsNull = battleSongTitle == null;
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (battleSongTitleIsNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelLeftHandle = null;
                viewModelDuration = 0;
                viewModelRightHandle = null;
                battleSongTitle = null;
                battleSongTitleIsNull = false;
            }
            // Each LiveData block below passes its slot to updateLiveDataRegistration, so
            // replacing the view model moves the observer from the old LiveData to the new one, or
            // drops it when the getter returns null.
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<Boolean> viewModelIsPublic;
                if (viewModel != null) {
                    viewModelIsPublic = viewModel.isPublic();
                } else {
                    viewModelIsPublic = null;
                }
                updateLiveDataRegistration(0, viewModelIsPublic);
                // safeUnbox turns a null LiveData or a null value into false, so the switch shows
                // unchecked until a value is set.
                viewModelIsPublicValue = ViewDataBinding.safeUnbox(viewModelIsPublic != null ? viewModelIsPublic.getValue() : null);
            } else {
                viewModelIsPublicValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelIsUploading = viewModel.isUploading();
                } else {
                    viewModelIsUploading = null;
                }
                // Only the LiveData itself is handed on; the Group's visibility comes from
                // visibleOrGone further down.
                updateLiveDataRegistration(1, viewModelIsUploading);
                if (viewModelIsUploading != null) {
                    viewModelIsUploading.getValue();
                }
            } else {
                viewModelIsUploading = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelIsCreateMode = viewModel.isCreateMode();
                } else {
                    viewModelIsCreateMode = null;
                }
                updateLiveDataRegistration(2, viewModelIsCreateMode);
                if (viewModelIsCreateMode != null) {
                    viewModelIsCreateMode.getValue();
                }
            } else {
                viewModelIsCreateMode = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelIsJoin = viewModel.isJoin();
                } else {
                    viewModelIsJoin = null;
                }
                updateLiveDataRegistration(3, viewModelIsJoin);
                if (viewModelIsJoin != null) {
                    viewModelIsJoin.getValue();
                }
            } else {
                viewModelIsJoin = null;
            }
            // Example: isRemapping set to true marks bit 0x10, so dirtyFlags is 0x10; this block
            // runs, the 0xc0 block does not, and only the play button (GONE) and the remapping
            // animation (VISIBLE) are updated. With false the two swap.
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<Boolean> viewModelIsRemapping;
                if (viewModel != null) {
                    viewModelIsRemapping = viewModel.isRemapping();
                } else {
                    viewModelIsRemapping = null;
                }
                updateLiveDataRegistration(4, viewModelIsRemapping);
                boolean viewModelIsRemappingValue = ViewDataBinding.safeUnbox(viewModelIsRemapping != null ? viewModelIsRemapping.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsRemappingValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                remappingAnimationVisibility = View.GONE;
                playButtonVisibility = viewModelIsRemappingValue ? View.GONE : View.VISIBLE;
                boolean viewModelIsNotRemapping = !viewModelIsRemappingValue;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsNotRemapping) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (!viewModelIsNotRemapping) {
                    remappingAnimationVisibility = View.VISIBLE;
                }
            } else {
                // Zero equals View.VISIBLE, but these defaults are never applied because the
                // visibility setters need the same 0xd0 bits.
                remappingAnimationVisibility = 0;
                playButtonVisibility = 0;
            }
            // isSoloSong follows the same pattern as isPublic, under slot 5 and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Boolean> viewModelIsSoloSong;
                if (viewModel != null) {
                    viewModelIsSoloSong = viewModel.isSoloSong();
                } else {
                    viewModelIsSoloSong = null;
                }
                updateLiveDataRegistration(5, viewModelIsSoloSong);
                viewModelIsSoloSongValue = ViewDataBinding.safeUnbox(viewModelIsSoloSong != null ? viewModelIsSoloSong.getValue() : null);
            } else {
                viewModelIsSoloSongValue = false;
            }
        } else {
            viewModelIsCreateMode = null;
            viewModelLeftHandle = null;
            viewModelDuration = 0;
            battleSongTitleIsNull = false;
            viewModelIsSoloSongValue = false;
            viewModelIsPublicValue = false;
            viewModelIsUploading = null;
            viewModelRightHandle = null;
            remappingAnimationVisibility = 0;
            viewModelIsJoin = null;
            playButtonVisibility = 0;
            battleSongTitle = null;
        }
        // an empty title is shown when the battle song has none
        String battleSongTitleText = (dirtyFlags & 0xc0L) != 0 ? (battleSongTitleIsNull ? "" : battleSongTitle) : null;
        // Listeners are attached only on a full rebind (0x80); a new view model alone does not
        // reattach them, and they keep working because each callback reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonExit.setOnClickListener(mCallback1);
            this.buttonShare.setOnClickListener(mCallback2);
            this.buttonPause.setOnClickListener(mCallback5);
            this.buttonPlay.setOnClickListener(mCallback4);
            this.buttonUpload.setOnClickListener(mCallback7);
            // Only the after-text-changed slot of the watcher is filled, so each edit goes to
            // callback id 6.
            TextViewBindingAdapter.setTextWatcher(this.editTextSongTitle, null, null, mCallback6, null);
            // Passing the inverse listeners makes the switches two-way: user toggles go to the
            // listeners above, while values from the view model come back through setChecked
            // further down.
            CompoundButtonBindingAdapter.setListeners(this.switchPublic, null, switchChangedListener);
            CompoundButtonBindingAdapter.setListeners(this.switchSoloSong, null, otherSwitchChangedListener);
            this.textViewShare.setOnClickListener(mCallback3);
        }
        // Each update below tests the mask of the values it uses, so a single LiveData change
        // touches only its own views.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.buttonPlay.setVisibility(playButtonVisibility);
            this.animationRemapping.setVisibility(remappingAnimationVisibility);
        }
        // The create-mode LiveData drives two Groups at once, both handed to visibleOrGone.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapterKt.visibleOrGone(this.groupCreateModeControls, viewModelIsCreateMode);
            ViewBindingAdapterKt.visibleOrGone(this.groupCreateModeOptions, viewModelIsCreateMode);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapterKt.visibleOrGone(this.groupJoin, viewModelIsJoin);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapterKt.visibleOrGone(this.mboundView18, viewModelIsUploading);
        }
        // The seek bar maximum is the view model's duration; with no view model it becomes 0.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.seekBarPlayback.setMax(viewModelDuration);
            TextViewBindingAdapter.setText(this.textViewLeftHandle, viewModelLeftHandle);
            TextViewBindingAdapter.setText(this.textViewRightHandle, viewModelRightHandle);
            TextViewBindingAdapter.setText(this.textViewBattleSongTitle, battleSongTitleText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchPublic, viewModelIsPublicValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSoloSong, viewModelIsSoloSongValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id the callback was built with; 6 has no case because that callback is
        // the text watcher handled in _internalCallbackAfterTextChanged, and an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Every branch reads mViewModel once into a local and calls nothing when it is
                // null, so a click before a view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.exit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share();
                }
                break;
            }
            // The share text view and the share button (id 2) lead to the same share call.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.share();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.play();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pause();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.upload();
                }
                break;
            }
        }
    }
    /**
     * Only one text callback exists (id 6), so sourceId is not checked; the Editable is passed to
     * setSongTitle on each edit, and a null view model drops the edit.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // localize variables for thread safety
        // viewModel
        com.peldador.autorap.postrecording.PostRecordingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setSongTitle(editable);
        }
    }
}
