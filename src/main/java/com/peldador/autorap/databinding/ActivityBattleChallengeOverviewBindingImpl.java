/*
 * Binds the battle challenge overview screen to its view model. Each LiveData the view model
 * exposes is observed in its own numbered slot, and a change to it sets one bit in a shared dirty
 * mask and requests a rebind. executeBindings then takes and clears that mask, reads only the
 * values whose bits are set, and writes them into text views, image loaders, visibility and the
 * challenge button's enabled state. Two click listeners pass taps back to the view model. The mask
 * is read and written only inside synchronized(this) blocks.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.R;
import com.peldador.autorap.generated.callback.OnClickListener;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewViewModel;
import com.peldador.autorap.utils.BattleSong;

public class ActivityBattleChallengeOverviewBindingImpl extends ActivityBattleChallengeOverviewBinding implements OnClickListener.Listener {
    /**
     * With no included layouts, mapBindings has no nested bindings to build for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to binding slots 12 to 15, for views found by id rather than by tag. The
     * static block fills it once, before any instance is created.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Built with source ids 1 and 2. Both call _internalCallbackOnClick, which switches on that id
     * to pick the view model action.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 1 to 256 each mark one LiveData field, in slot order 0 to 8. Bit 512 marks a new view
     * model and bit 1024 a full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    static {
        viewIdMap.put(R.id.txtBattleChallengeOverviewTitle, 12);
        viewIdMap.put(R.id.txtBattleChallengeOverviewSubtitle, 13);
        viewIdMap.put(R.id.txtBattleChallengeOverviewStatsScore, 14);
        viewIdMap.put(R.id.imgBattleChallengeOverviewVs, 15);
    }
    public ActivityBattleChallengeOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for sixteen slots, indices 0 to 15, one for each bound view. The private
        // constructor casts each slot to its view type in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private ActivityBattleChallengeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[2], (MaterialButton) bindings[11], (ImageView) bindings[4], (ImageView) bindings[7], (RoundedImageView) bindings[3], (ImageView) bindings[1], (RoundedImageView) bindings[6], (ImageView) bindings[15], (TextView) bindings[9], (AppCompatTextView) bindings[10], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12]);
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to place each view at its index, so the views keep
        // no binding tags once they are located.
        this.backButton.setTag(null);
        this.challengeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.coverImage.setTag(null);
        this.opponentImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // The listeners must exist before this call, because the first bind attaches them to the
        // buttons under bit 1024.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the mask instead of ORing into it. Bit 1024 is part of every mask that
            // executeBindings tests, so on its own it makes every value be read and every view be
            // written, and any other pending bits add nothing.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from a change until the next executeBindings
            // clears the mask.
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public final void setViewModel(BattleChallengeOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is also in every mask that executeBindings tests. A new view model therefore
            // re-reads every value and re-registers each LiveData slot against the new model's
            // objects.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 11 is the view model's property id, as setViewModel notifies it.
        if (variableId == 11) {
            setViewModel((BattleChallengeOverviewViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    protected final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot number passed to updateLiveDataRegistration in executeBindings. The
        // order here must match those slots and the bit given to each slot. An unknown index
        // returns false, so no rebind follows.
        switch (index) {
            case 0:
                return onChangeViewModelLeftPicUrl(fieldId);
            case 1:
                return onChangeViewModelRightPicUrl(fieldId);
            case 2:
                return onChangeViewModelArrangementFound(fieldId);
            case 3:
                return onChangeViewModelArrangementTitle(fieldId);
            case 4:
                return onChangeViewModelLeftName(fieldId);
            case 5:
                return onChangeViewModelRightName(fieldId);
            case 6:
                return onChangeViewModelArrangementVersion(fieldId);
            case 7:
                return onChangeViewModelLeftVerified(fieldId);
            case 8:
                return onChangeViewModelRightVerified(fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelLeftPicUrl(int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, sets the bit. Returning
        // true tells the base class that a rebind is needed. The handlers below follow the same
        // pattern for bits 2 to 256.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelRightPicUrl(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelArrangementFound(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelArrangementTitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelLeftName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelRightName(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelArrangementVersion(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelLeftVerified(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeViewModelRightVerified(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being wiped out
        // afterward.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BattleChallengeOverviewViewModel viewModel = this.viewModel;
        String leftPicUrl = null;
        String rightPicUrl = null;
        MutableLiveData<Boolean> arrangementFound = null;
        boolean arrangementFoundValue = false;
        String arrangementTitle = null;
        String leftName = null;
        String rightName = null;
        String coverUrl = null;
        String songTitle = null;
        int leftVerifiedVisibility = 0;
        int rightVerifiedVisibility = 0;
        // 2047 covers bits 1 to 1024. For example, if only the left name changed, the mask is 16:
        // this test passes, only the 1552 block reads a value, and only scoreText is written
        // below.
        if ((2047 & dirtyFlags) != 0) {
            // 1537 is 1, 512 and 1024 combined, so the left picture is read when its LiveData
            // changed, when the view model was replaced, or when everything was invalidated. Each
            // block below pairs its own bit with 1536 in the same way.
            if ((dirtyFlags & 1537) != 0) {
                MutableLiveData<String> leftPicUrlData = null;
                if (viewModel != null) {
                    leftPicUrlData = viewModel.getLeftPicUrl();
                }
                // Putting the LiveData in slot 0 replaces whatever that slot held before, so later
                // changes arrive at onFieldChange as index 0. A null LiveData leaves nothing to
                // observe, and the value stays null.
                updateLiveDataRegistration(0, leftPicUrlData);
                if (leftPicUrlData != null) {
                    leftPicUrl = leftPicUrlData.getValue();
                }
            }
            if ((dirtyFlags & 1538) != 0) {
                MutableLiveData<String> rightPicUrlData = null;
                if (viewModel != null) {
                    rightPicUrlData = viewModel.getRightPicUrl();
                }
                updateLiveDataRegistration(1, rightPicUrlData);
                if (rightPicUrlData != null) {
                    rightPicUrl = rightPicUrlData.getValue();
                }
            }
            if ((dirtyFlags & 1540) != 0) {
                if (viewModel != null) {
                    arrangementFound = viewModel.getArrangementFound();
                }
                updateLiveDataRegistration(2, arrangementFound);
                // safeUnbox turns a missing LiveData or a null value into false. The challenge
                // button therefore stays disabled until the value is true.
                arrangementFoundValue = ViewDataBinding.safeUnbox(arrangementFound != null ? arrangementFound.getValue() : null);
            }
            if ((dirtyFlags & 1544) != 0) {
                MutableLiveData<String> arrangementTitleData = null;
                if (viewModel != null) {
                    arrangementTitleData = viewModel.getArrangementTitle();
                }
                updateLiveDataRegistration(3, arrangementTitleData);
                if (arrangementTitleData != null) {
                    arrangementTitle = arrangementTitleData.getValue();
                }
            }
            if ((dirtyFlags & 1552) != 0) {
                MutableLiveData<String> leftNameData = null;
                if (viewModel != null) {
                    leftNameData = viewModel.getLeftName();
                }
                updateLiveDataRegistration(4, leftNameData);
                if (leftNameData != null) {
                    leftName = leftNameData.getValue();
                }
            }
            if ((dirtyFlags & 1568) != 0) {
                MutableLiveData<String> rightNameData = null;
                if (viewModel != null) {
                    rightNameData = viewModel.getRightName();
                }
                updateLiveDataRegistration(5, rightNameData);
                if (rightNameData != null) {
                    rightName = rightNameData.getValue();
                }
            }
            // Tests 1536 only, because the cover comes from a plain getter chain and not from an
            // observed LiveData. It is refreshed only when a view model is set or everything is
            // invalidated, not when the battle changes.
            if ((dirtyFlags & 1536) != 0) {
                BattleSong battle = null;
                if (viewModel != null) {
                    battle = viewModel.getBattle();
                }
                PerformanceV2 parentPerformance = null;
                if (battle != null) {
                    parentPerformance = battle.getParentPerformance();
                }
                if (parentPerformance != null) {
                    coverUrl = parentPerformance.coverUrl;
                }
            }
            if ((dirtyFlags & 1600) != 0) {
                MutableLiveData<ArrangementVersionLite> arrangementVersionData = null;
                if (viewModel != null) {
                    arrangementVersionData = viewModel.getArrangementVersion();
                }
                updateLiveDataRegistration(6, arrangementVersionData);
                ArrangementVersionLite arrangementVersionLite = null;
                if (arrangementVersionData != null) {
                    arrangementVersionLite = arrangementVersionData.getValue();
                }
                String artist = null;
                String title = null;
                if (arrangementVersionLite != null) {
                    artist = arrangementVersionLite.artist;
                    title = arrangementVersionLite.getTitle();
                }
                // The subtitle string is formatted with the artist and the title. If the version
                // LiveData or its value is null, both arguments are null, and Java formatting
                // writes each of them as the text null.
                songTitle = this.subtitleText.getResources().getString(R.string.battle_challenge_overview_song_title, new Object[]{artist, title});
            }
            if ((dirtyFlags & 1664) != 0) {
                MutableLiveData<Boolean> leftVerifiedData = null;
                if (viewModel != null) {
                    leftVerifiedData = viewModel.getLeftVerified();
                }
                updateLiveDataRegistration(7, leftVerifiedData);
                // A null or false value gives GONE. Only true keeps the default of 0, which is
                // View.VISIBLE.
                boolean leftVerified = ViewDataBinding.safeUnbox(leftVerifiedData != null ? leftVerifiedData.getValue() : null);
                if ((dirtyFlags & 1664) != 0) {
                    long leftVerifiedFlags;
                    if (leftVerified) {
                        leftVerifiedFlags = 16384;
                    } else {
                        leftVerifiedFlags = 8192;
                    }
                    dirtyFlags |= leftVerifiedFlags;
                }
                // A verified left side keeps the default 0, View.VISIBLE.
                if (!leftVerified) {
                    leftVerifiedVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 1792) != 0) {
                MutableLiveData<Boolean> rightVerifiedData = null;
                if (viewModel != null) {
                    rightVerifiedData = viewModel.getRightVerified();
                }
                updateLiveDataRegistration(8, rightVerifiedData);
                boolean rightVerified = ViewDataBinding.safeUnbox(rightVerifiedData != null ? rightVerifiedData.getValue() : null);
                if ((dirtyFlags & 1792) != 0) {
                    long rightVerifiedFlags;
                    if (rightVerified) {
                        rightVerifiedFlags = 4096;
                    } else {
                        rightVerifiedFlags = 2048;
                    }
                    dirtyFlags |= rightVerifiedFlags;
                }
                // Same rule as the left side: only a true value leaves badgeImage visible.
                if (!rightVerified) {
                    rightVerifiedVisibility = View.GONE;
                }
            }
        }
        // The listeners are attached only on full invalidation, and setViewModel does not attach
        // them again. The click handler reads this.viewModel at the time of the click, so a model
        // set later is still reached.
        if ((dirtyFlags & 1024) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            this.challengeButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.challengeButton.setEnabled(arrangementFoundValue);
            // Both calls receive the LiveData object itself, not arrangementFoundValue. The object
            // is null when there is no view model.
            ViewBindingAdapterKt.visibleOrInvisible(this.titleText, arrangementFound);
            ViewBindingAdapterKt.visibleOrInvisible(this.subtitleText, arrangementFound);
        }
        if ((dirtyFlags & 1664) != 0) {
            this.avatarImage.setVisibility(leftVerifiedVisibility);
        }
        if ((dirtyFlags & 1792) != 0) {
            this.badgeImage.setVisibility(rightVerifiedVisibility);
        }
        if ((dirtyFlags & 1537) != 0) {
            // The thumbnail and the opponent image both pass no drawable and Boolean true. The
            // cover image passes a drawable resource as its third argument instead.
            ImageBindingAdapterKt.bindImageUrl(this.thumbnailImage, leftPicUrl, null, Boolean.valueOf(true), null);
        }
        if ((dirtyFlags & 1536) != 0) {
            ImageBindingAdapterKt.bindImageUrl(this.coverImage, coverUrl, Integer.valueOf(R.drawable.bg_recording_flow_top_bottom_overlay), null, null);
        }
        if ((dirtyFlags & 1538) != 0) {
            ImageBindingAdapterKt.bindImageUrl(this.opponentImage, rightPicUrl, null, Boolean.valueOf(true), null);
        }
        if ((dirtyFlags & 1544) != 0) {
            // titleText shows the arrangement title, scoreText the left name, and durationText the
            // right name. Each is written only when its own bit or the 1536 bits are set.
            TextViewBindingAdapter.setText(this.titleText, arrangementTitle);
        }
        if ((dirtyFlags & 1600) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, songTitle);
        }
        if ((dirtyFlags & 1552) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, leftName);
        }
        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.durationText, rightName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                BattleChallengeOverviewViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitBattleSong();
                    return;
                }
                return;
            case 2:
                BattleChallengeOverviewViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.requestPreview();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
