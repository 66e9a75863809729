/*
 * Connects the battle challenge preview views to a view model and keeps them in step with it. The
 * constructor fills a slot array from the layout, stores two click callbacks, then asks for a full
 * rebind. Each executeBindings() pass takes and clears the dirty bits under the object's lock,
 * then refreshes only the view groups whose masks match those bits: duration text, loading-group
 * visibility, or the song and opponent block. LiveData changes come back through onFieldChange(),
 * which sets bits for the next pass. Clicks go through _internalCallbackOnClick() to whichever
 * view model is set at click time.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

/**
 * Binds the battle challenge preview layout to BattleChallengePreviewViewModel. Dirty bits: 0x1
 * durationText LiveData changed, 0x2 loading LiveData changed, 0x4 view model replaced, 0x8 full
 * rebind set by invalidateAll().
 */
public class ActivityBattleChallengePreviewBindingImpl extends ActivityBattleChallengePreviewBinding implements com.peldador.autorap.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 9 to 18 for views that have an id but no binding
        // expression; slots 0 to 8 hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362138, 9);
        sViewsWithIds.put(2131362296, 10);
        sViewsWithIds.put(R.id.viewBattleChallengePreviewBackgroundOverlayTop, 11);
        sViewsWithIds.put(R.id.viewBattleChallengePreviewBackgroundOverlayBottom, 12);
        sViewsWithIds.put(2131362623, 13);
        sViewsWithIds.put(2131362747, 14);
        sViewsWithIds.put(R.id.viewBattleChallengePreviewLoadingBackground, 15);
        sViewsWithIds.put(R.id.lottieBattleChallengePreviewLoading, 16);
        sViewsWithIds.put(R.id.txtBattleChallengePreviewLoadingTitle, 17);
        sViewsWithIds.put(R.id.txtBattleChallengePreviewLoadingDescription, 18);
    }
    /**
     * Root view from slot 0; together with mboundView8 it exists only here because the superclass
     * exposes no field for either.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 8 whose visibility follows the loading LiveData.
     */
    private final androidx.constraintlayout.widget.Group mboundView8;
    /**
     * Each callback carries a source id, 2 or 1, that _internalCallbackOnClick() switches on.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBattleChallengePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 19 covers indexes 0 to 18, the highest index used either in
        // sViewsWithIds or in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBattleChallengePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; each index
        // selects the slot mapBindings filled for that view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.peldador.android.ui.roundedimageview.RoundedImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on the views that have expressions once they have been mapped into the
        // array.
        this.btnBattleChallengePreviewBack.setTag(null);
        this.btnBattleChallengePreviewProceed.setTag(null);
        this.imgBattleChallengePreviewAudioControl.setTag(null);
        this.ivBattleChallengePreviewArtworkBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBattleChallengePreviewLabel.setTag(null);
        this.txtBattleChallengePreviewSongDuration.setTag(null);
        this.txtBattleChallengePreviewUserName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Both callbacks must exist before invalidateAll() runs, since executeBindings() attaches them to the buttons when
        // bit 0x8 is set and invalidateAll() sets that bit.
        mCallback2 = new com.peldador.autorap.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.peldador.autorap.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set; this replaces it with 0x8. Every mask in executeBindings() includes
     * 0x8, so the next pass recomputes every binding.
     */
    @Override
    public final void invalidateAll() {
        // Locked because onFieldChange() and setViewModel() also write mDirtyFlags, and
        // executeBindings() reads and clears it under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is pending; it reads under the same lock executeBindings() uses to clear them.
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
     * Bit 0x4 lies inside masks 0xd, 0xe and 0xc, so a new model re-reads the duration, the
     * loading state and the song block on the next pass. notifyPropertyChanged(11) reports the
     * change to observers of this binding.
     */
    @Override
    public final void setViewModel(com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration(). Returning true tells the
     * framework a rebind is needed. Any other slot returns false and changes nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData(fieldId);
            case 1 :
                return onChangeVisibleLiveData(fieldId);
        }
        return false;
    }
    /**
     * Index 0 is the durationText LiveData that executeBindings() passes as updateLiveDataRegistration(0, ...), so a change sets 0x1,
     * which drives only the duration text under mask 0xd.
     */
    private boolean onChangeTitleLiveData(int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 1 is the loading LiveData passed as updateLiveDataRegistration(1, ...) in executeBindings(); its bit 0x2 drives only the
     * Group visibility under mask 0xe.
     */
    private boolean onChangeVisibleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Taking the flags and zeroing them in one locked step means bits set by onFieldChange()
        // while this pass runs stay for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel viewModel = this.viewModel;
        // Starts at 0, which equals View.VISIBLE; only a non-VIP or missing opponent changes it to
        // GONE.
        int viewModelBattleOpponentIsVipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDurationTextGetValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading;
        java.lang.String viewModelSongTitle;
        java.lang.String viewModelBattleOpponentHandle;
        java.lang.String viewModelBattleOpponentPicUrl;

        // Mask 0xf covers all four bits; when none is set, every computed value stays null.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: durationText alone changes, so dirtyFlags is 0x1. Then 0x1 & 0xd is
            // nonzero, while 0x1 & 0xe and 0x1 & 0xc are zero, so only the duration text is read
            // and set.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationText;
                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                } else {
                    viewModelDurationText = null;
                }
                // Re-registers slot 0 on each pass in which it is read, so after the model is
                // replaced the binding watches the new model's LiveData in place of the old one.
                updateLiveDataRegistration(0, viewModelDurationText);
                if (viewModelDurationText != null) {
                    // read viewModel.durationText.getValue()
                    viewModelDurationTextGetValue = viewModelDurationText.getValue();
                } else {
                    viewModelDurationTextGetValue = null;
                }
            } else {
                viewModelDurationTextGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                // Slot 1 is registered the same way for the loading LiveData.
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoading.getValue();
                }
            } else {
                viewModelLoading = null;
            }
            // Mask 0xc means the model was replaced or a full rebind was asked for. The song and
            // opponent values are plain getters, not LiveData, so they refresh only then.
            long songFlags = dirtyFlags & 0xcL;
            if (songFlags != 0) {
                com.peldador.autorap.utils.BattleSong viewModelBattle;
                com.peldador.android.network.models.ArrangementVersionLite viewModelArrangementVersion;
                if (viewModel != null) {
                    // read viewModel.arrangementVersion
                    viewModelArrangementVersion = viewModel.getArrangementVersionLite();
                    // read viewModel.battle
                    viewModelBattle = viewModel.getBattle();
                } else {
                    viewModelBattle = null;
                    viewModelArrangementVersion = null;
                }
                java.lang.String viewModelArrangementVersionArtist;
                java.lang.String viewModelArrangementVersionTitle;
                if (viewModelArrangementVersion != null) {
                    // read viewModel.arrangementVersion.artist
                    viewModelArrangementVersionArtist = viewModelArrangementVersion.artist;
                    // read viewModel.arrangementVersion.title
                    viewModelArrangementVersionTitle = viewModelArrangementVersion.getTitle();
                } else {
                    viewModelArrangementVersionTitle = null;
                    viewModelArrangementVersionArtist = null;
                }
                com.peldador.android.network.models.AccountIcon viewModelBattleOpponent;
                if (viewModelBattle != null) {
                    viewModelBattleOpponent = viewModelBattle.getOpponent();
                } else {
                    viewModelBattleOpponent = null;
                }
                // Formats the label from the artist and the title, and still runs when both are
                // null because the arrangement version is missing.
                viewModelSongTitle = this.txtBattleChallengePreviewLabel.getResources().getString(R.string.battle_challenge_preview_song_title, viewModelArrangementVersionArtist, viewModelArrangementVersionTitle);
                boolean viewModelBattleOpponentIsVip;
                // A missing battle or opponent yields a null handle and picture URL and counts as
                // non-VIP, which hides the audio control.
                if(viewModelBattleOpponent != null) {
                    viewModelBattleOpponentHandle = viewModelBattleOpponent.handle;
                    // read viewModel.battle.opponent.isVip()
                    viewModelBattleOpponentIsVip = viewModelBattleOpponent.isVip();
                    viewModelBattleOpponentPicUrl = viewModelBattleOpponent.picUrl;
                } else {
                    viewModelBattleOpponentPicUrl = null;
                    viewModelBattleOpponentHandle = null;
                    viewModelBattleOpponentIsVip = false;
                }
                if(songFlags != 0) {
                    if(viewModelBattleOpponentIsVip) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: isVip() false sets GONE (8); true leaves 0, so the control is visible.
                if (!viewModelBattleOpponentIsVip) {
                    viewModelBattleOpponentIsVipViewVISIBLEViewGONE = android.view.View.GONE;
                }
            } else {
                viewModelBattleOpponentPicUrl = null;
                viewModelSongTitle = null;
                viewModelBattleOpponentHandle = null;
            }
        } else {
            viewModelBattleOpponentPicUrl = null;
            viewModelDurationTextGetValue = null;
            viewModelSongTitle = null;
            viewModelBattleOpponentHandle = null;
            viewModelLoading = null;
        }

        // Listeners are attached only on a full rebind. They stay valid after the model is
        // replaced because each click reads this.viewModel.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBattleChallengePreviewBack.setOnClickListener(mCallback1);
            this.btnBattleChallengePreviewProceed.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imgBattleChallengePreviewAudioControl.setVisibility(viewModelBattleOpponentIsVipViewVISIBLEViewGONE);
            // Loads the opponent's picture URL into the artwork background; a null URL is passed
            // through to the adapter unchanged.
            com.peldador.autorap.databinding.ImageBindingAdapterKt.bindImageUrl(this.ivBattleChallengePreviewArtworkBackground, viewModelBattleOpponentPicUrl, null, java.lang.Boolean.TRUE, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBattleChallengePreviewLabel, viewModelSongTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBattleChallengePreviewUserName, viewModelBattleOpponentHandle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter receives the LiveData object itself, not its current value.
            com.peldador.autorap.databinding.ViewBindingAdapterKt.visibleOrGone(this.mboundView8, viewModelLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBattleChallengePreviewSongDuration, viewModelDurationTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel viewModel;
        boolean viewModelJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startDownload();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the view model's property id, as setViewModel notifies it.
        if (variableId == 11) {
            setViewModel((com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel) variable);
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
