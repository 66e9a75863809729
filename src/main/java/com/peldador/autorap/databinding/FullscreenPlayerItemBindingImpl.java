/*
 * Shows a FullScreenPlayerItemModel on a full-screen player item by observing its LiveData fields
 * and writing texts, drawables, progress and visibilities to the item's views. Each observed
 * LiveData has a local field id from 0 to 21, and a change to it sets that bit of mDirtyFlags.
 * setModel sets bit 22 and invalidateAll sets bit 23, and each then asks for a rebind.
 * executeBindings takes the flags and clears them under the lock, re-reads and re-registers only
 * the LiveData whose bit, or bit 22 or 23, is set, and then writes only the views that depend on
 * them. Several visibilities combine battle, offer, following, recent-join and the performance's
 * join state, using extra bits that exist only in the local copy of the flags.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.autorap.R;
import com.peldador.autorap.feed.FullScreenPlayerItemModel;

/**
 * Apart from the model reference, the only mutable state here is mDirtyFlags; after construction
 * it is read and written only inside synchronized(this), because LiveData callbacks, setModel and
 * executeBindings can reach it at different times.
 */
public class FullscreenPlayerItemBindingImpl extends FullscreenPlayerItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the tagged
     * views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id, value is its slot in the bindings array; mapBindings uses it to place
     * views that carry an id but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayerView, 20);
        sViewsWithIds.put(R.id.coverImageView, 21);
        sViewsWithIds.put(R.id.feedOverlay, 22);
        sViewsWithIds.put(R.id.cardViewBattle, 23);
        sViewsWithIds.put(R.id.imageViewRound, 24);
        sViewsWithIds.put(R.id.textViewDot, 25);
        sViewsWithIds.put(R.id.moreButton, 26);
        sViewsWithIds.put(R.id.voteButton, 27);
        sViewsWithIds.put(R.id.voteText, 28);
        sViewsWithIds.put(R.id.commentButton, 29);
        sViewsWithIds.put(R.id.imageViewShare, 30);
        sViewsWithIds.put(R.id.textViewShare, 31);
        sViewsWithIds.put(R.id.cardViewProfileImageA, 32);
        sViewsWithIds.put(R.id.profileImageA, 33);
        sViewsWithIds.put(R.id.viewUnFollow, 34);
        sViewsWithIds.put(R.id.imageViewStarBackground, 35);
        sViewsWithIds.put(R.id.textViewFirstUserVoteCount, 36);
        sViewsWithIds.put(R.id.cardViewProfileImageB, 37);
        sViewsWithIds.put(R.id.profileImageB, 38);
        sViewsWithIds.put(R.id.textViewSecondUserVoteCount, 39);
        sViewsWithIds.put(R.id.loading, 40);
        sViewsWithIds.put(R.id.imageButtonBack, 41);
    }
    // bits 0-21: model live data fields, bit 22: model, bit 23: full rebind
    private long mDirtyFlags = -1L;

    public FullscreenPlayerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 42 slots. Slots 0 to 19 hold views found through their layout tags, and slots
        // 20 to 41 hold the ids in sViewsWithIds. Adding a view means raising this count and
        // passing the new index to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FullscreenPlayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed first matches the local field ids 0 to 21 that onFieldChange dispatches;
        // the views that follow are cast from their slots in the order the superclass constructor
        // takes them, so a slot and its cast type must agree or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 22
            , (ImageButton) bindings[16]
            , (Group) bindings[15]
            , (Button) bindings[11]
            , (CardView) bindings[23]
            , (CardView) bindings[32]
            , (CardView) bindings[37]
            , (ImageView) bindings[29]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[21]
            , (SeekBar) bindings[17]
            , (ConstraintLayout) bindings[22]
            , (Group) bindings[12]
            , (ImageButton) bindings[35]
            , (ImageButton) bindings[41]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[40]
            , (ImageView) bindings[26]
            , (ImageView) bindings[19]
            , (ImageView) bindings[33]
            , (ImageView) bindings[38]
            , (ImageView) bindings[30]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[36]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[39]
            , (TextView) bindings[31]
            , (TextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (VideoView) bindings[20]
            , (View) bindings[34]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            );
        // Now that these views are held in fields, the layout tags that mapBindings used to find
        // them are cleared; only views that executeBindings writes are in this list.
        this.closeButton.setTag(null);
        this.controlsGroup.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.progressSeekBar.setTag(null);
        this.secondaryGroup.setTag(null);
        this.rewindButton.setTag(null);
        this.likeIcon.setTag(null);
        this.bottomLayout.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        this.shareIcon.setTag(null);
        this.durationText.setTag(null);
        this.commentCountText.setTag(null);
        this.viewCountText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.rankText.setTag(null);
        this.authorText.setTag(null);
        this.lyricsText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Replaces the -1L starting value with bit 23 alone and schedules the first full pass. If
        // no model has been set by then, that pass writes defaults: progress 0, ic_play,
        // ic_no_like, and a round text formatted with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is a plain assignment, not an OR, because every mask tested in executeBindings
        // contains bit 23 (0x800000), so any field bits dropped here would be re-read anyway.
        synchronized(this) {
                mDirtyFlags = 8388608L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from a single field, a new model or a full
            // invalidation.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any other variable id returns false, so a caller can tell that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the model's property id, as setModel notifies it.
        if (variableId == 5) {
            setModel((FullScreenPlayerItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(FullScreenPlayerItemModel model) {
        // The field is assigned outside the lock. The new model's LiveData are registered only in
        // the next executeBindings, so until then the old model's LiveData stay observed.
        this.mModel = model;
        synchronized(this) {
            // Bit 22 is part of every per-field mask in executeBindings, so all fields of the new
            // model are re-read and every view is written again.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration for the LiveData
        // that changed. Returning true marks the binding dirty so a rebind follows. For example, a
        // new value from getPlayed() arrives as id 1 and sets 0x2, and the next pass then updates
        // only progressSeekBar's progress.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlayPauseIconText(fieldId);
            case 1 :
                return onChangeModelCurrentProgress(fieldId);
            case 2 :
                return onChangeModelArrangementName(fieldId);
            case 3 :
                return onChangeModelIsLoved(fieldId);
            case 4 :
                return onChangeModelCaptionText(fieldId);
            case 5 :
                return onChangeModelPlayPauseIconVisible(fieldId);
            case 6 :
                return onChangeModelIsDownloaded(fieldId);
            case 7 :
                return onChangeModelIsCurrentUserFollowing(fieldId);
            case 8 :
                return onChangeModelArrangementAuthor(fieldId);
            case 9 :
                return onChangeModelDurationTimeText(fieldId);
            case 10 :
                return onChangeModelTotalLoves(fieldId);
            case 11 :
                return onChangeModelIsAccVip(fieldId);
            case 12 :
                return onChangeModelIsBattle(fieldId);
            case 13 :
                return onChangeModelIsArrVip(fieldId);
            case 14 :
                return onChangeModelTrackBufferProgress(fieldId);
            case 15 :
                return onChangeModelArrangementTag(fieldId);
            case 16 :
                return onChangeModelTextTotalLoves(fieldId);
            case 17 :
                return onChangeModelCreationTimeText(fieldId);
            case 18 :
                return onChangeModelTotalComments(fieldId);
            case 19 :
                return onChangeModelPerformance(fieldId);
            case 20 :
                return onChangeModelIsOfferValid(fieldId);
            case 21 :
                return onChangeModelIsAbRecentJoin(fieldId);
            default :
                return false;
        }
    }
    /**
     * Each handler below follows the same rule: a notice counts only when fieldId is 0, which is
     * how a LiveData value change arrives, and it then sets bit 1 << localFieldId, here 0x1, for
     * the getPerformerNameB text.
     */
    private boolean onChangeModelPlayPauseIconText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCurrentProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelArrangementName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsLoved(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCaptionText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelPlayPauseIconVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsDownloaded(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 feeds both secondaryGroup's visibility and actionButton's visibility, not a text.
     */
    private boolean onChangeModelIsCurrentUserFollowing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelArrangementAuthor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelDurationTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTotalLoves(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsAccVip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 drives both the drawable on closeButton and the visibility of controlsGroup.
     */
    private boolean onChangeModelIsBattle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsArrVip(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTrackBufferProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelArrangementTag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTextTotalLoves(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCreationTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTotalComments(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 19 drives the round text and is also part of the actionButton visibility mask 0xe80080,
     * because that visibility reads the performance's isJoin().
     */
    private boolean onChangeModelPerformance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 20 affects only the drawable chosen for closeButton, and only while the battle value is
     * true.
     */
    private boolean onChangeModelIsOfferValid(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 21 feeds closeButton's visibility, controlsGroup, secondaryGroup and actionButton, so
     * one change can touch all four.
     */
    private boolean onChangeModelIsAbRecentJoin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once so that the whole pass sees a single model even if setModel runs
        // meanwhile.
        FullScreenPlayerItemModel model = mModel;
        // These defaults stand when a section is skipped; a view is written only when its own mask
        // matches, so a skipped value is never written out.
        int loveImageRes = 0;
        String arrangementTagValue = null;
        String totalCommentsValue = null;
        PerformanceV2 performanceValue = null;
        Boolean isAbRecentJoinValue = null;
        int battleButtonVisibility = 0;
        String roundTextValue = null;
        String totalLovesTextValue = null;
        String textTotalLovesTextValue = null;
        boolean isBattle = false;
        int currentProgress = 0;
        String creationTimeTextValue = null;
        String playPauseIconTextValue = null;
        int accVipVisibility = 0;
        String captionTextValue = null;
        int arrVipVisibility = 0;
        boolean isCurrentUserFollowing = false;
        int trackBufferProgress = 0;
        String durationTimeTextValue = null;
        MutableLiveData<Boolean> isAbRecentJoinData = null;
        boolean isAbRecentJoin = false;
        String arrangementTextValue = null;
        MutableLiveData<PerformanceV2> performanceData = null;
        int playPauseImageRes = 0;
        int downloadedVisibility = 0;

        // Bits 0 to 23 are the only ones mDirtyFlags holds after construction. Every bit above 23
        // is set only in the local copy to record which side of a condition was taken, and some of
        // those bits gate the steps after this block.
        if ((dirtyFlags & 0xffffffL) != 0L) {


            // 0xc00001 means field 0, a new model (bit 22) or a full rebind (bit 23); every
            // per-field mask below has the same shape.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                    MutableLiveData<String> modelPlayPauseIconText = null;
                    if (model != null) {
                        modelPlayPauseIconText = model.getPerformerNameB();
                    }
                    // Passing null, when the model or its LiveData is null, drops the observer
                    // held under id 0; otherwise the observer moves to the current LiveData.
                    updateLiveDataRegistration(0, modelPlayPauseIconText);
                    if (modelPlayPauseIconText != null) {
                        playPauseIconTextValue = modelPlayPauseIconText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                    MutableLiveData<Integer> modelCurrentProgress = null;
                    if (model != null) {
                        modelCurrentProgress = model.getPlayed();
                    }
                    updateLiveDataRegistration(1, modelCurrentProgress);
                    // safeUnbox turns a null Integer into 0, so a missing value resets the seek
                    // bar to the start.
                    currentProgress = ViewDataBinding.safeUnbox(modelCurrentProgress != null ? modelCurrentProgress.getValue() : null);
            }
            // Name and author share one mask (bits 2 and 8) because both go into one formatted
            // string, so a change to either rebuilds it.
            if ((dirtyFlags & 0xc00104L) != 0L) {
                    MutableLiveData<String> modelArrangementName = null;
                    MutableLiveData<String> modelArrangementAuthor = null;
                    if (model != null) {
                        modelArrangementName = model.getArrangementName();
                        modelArrangementAuthor = model.getArrangementAuthor();
                    }
                    updateLiveDataRegistration(2, modelArrangementName);
                    updateLiveDataRegistration(8, modelArrangementAuthor);
                    String arrangementName = modelArrangementName != null ? modelArrangementName.getValue() : null;
                    String arrangementAuthor = modelArrangementAuthor != null ? modelArrangementAuthor.getValue() : null;
                    // Author is passed first and name second to the format string. Resources are
                    // taken from durationText, which is also the view that receives the text.
                    arrangementTextValue = this.durationText.getResources().getString(R.string.full_screen_arr_auth_name, arrangementAuthor, arrangementName);
            }
            long isLovedFlags = dirtyFlags & 0xc00008L;
            if (isLovedFlags != 0L) {
                    MutableLiveData<Boolean> modelIsLoved = null;
                    if (model != null) {
                        modelIsLoved = model.isLiked();
                    }
                    updateLiveDataRegistration(3, modelIsLoved);
                    boolean isLoved = ViewDataBinding.safeUnbox(modelIsLoved != null ? modelIsLoved.getValue() : null);
                if (isLovedFlags != 0L) {
                    // Bit 45 or bit 44 records whether the like state was true or false.
                    dirtyFlags |= isLoved ? 35184372088832L : 17592186044416L;
                }
                    // A null like value unboxes to false and shows ic_no_like.
                    loveImageRes = isLoved ? R.drawable.ic_like : R.drawable.ic_no_like;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                    MutableLiveData<String> modelCaptionText = null;
                    if (model != null) {
                        modelCaptionText = model.getPerformanceName();
                    }
                    updateLiveDataRegistration(4, modelCaptionText);
                    if (modelCaptionText != null) {
                        captionTextValue = modelCaptionText.getValue();
                    }
            }
            long playPauseFlags = dirtyFlags & 0xc00020L;
            if (playPauseFlags != 0L) {
                    MutableLiveData<Boolean> modelPlayPauseIconVisible = null;
                    if (model != null) {
                        modelPlayPauseIconVisible = model.isPlaying();
                    }
                    updateLiveDataRegistration(5, modelPlayPauseIconVisible);
                    // A null playing value unboxes to false, so the icon falls back to ic_play.
                    boolean playPauseIconVisible = ViewDataBinding.safeUnbox(modelPlayPauseIconVisible != null ? modelPlayPauseIconVisible.getValue() : null);
                if (playPauseFlags != 0L) {
                    dirtyFlags |= playPauseIconVisible ? 8796093022208L : 4398046511104L;
                }
                    playPauseImageRes = playPauseIconVisible ? R.drawable.ic_pause : R.drawable.ic_play;
            }
            long downloadedFlags = 0xc00040L & dirtyFlags;
            if (downloadedFlags != 0L) {
                    MutableLiveData<Boolean> modelIsDownloaded = null;
                    if (model != null) {
                        modelIsDownloaded = model.isArrangementDownloaded();
                    }
                    updateLiveDataRegistration(6, modelIsDownloaded);
                    boolean isDownloaded = ViewDataBinding.safeUnbox(modelIsDownloaded != null ? modelIsDownloaded.getValue() : null);
                if (downloadedFlags != 0L) {
                    dirtyFlags |= isDownloaded ? 33554432L : 16777216L;
                }
                    // INVISIBLE, unlike GONE, keeps the space of durationText and viewCountText in
                    // the layout, so the layout does not shift when the download state changes.
                    downloadedVisibility = isDownloaded ? View.VISIBLE : View.INVISIBLE;
            }
            // The mask also holds bits 21 and 19 because the follow-group and invite-button steps
            // below need this value whenever recent-join or performance changes.
            if ((dirtyFlags & 0xe80080L) != 0L) {
                    MutableLiveData<Boolean> modelIsCurrentUserFollowing = null;
                    if (model != null) {
                        modelIsCurrentUserFollowing = model.isFollowing();
                    }
                    updateLiveDataRegistration(7, modelIsCurrentUserFollowing);
                    isCurrentUserFollowing = ViewDataBinding.safeUnbox(modelIsCurrentUserFollowing != null ? modelIsCurrentUserFollowing.getValue() : null);
                // Bit 47 (following) later lets the follow group depend on recent-join; bit 46
                // marks not following.
                if ((dirtyFlags & 0xe00080L) != 0L) {
                    if (isCurrentUserFollowing) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xe80080L) != 0L) {
                    // Bits 53 and 52 mirror the same choice under the wider mask; bit 52 (not
                    // following) is one of the bits that makes the recent-join value be read again
                    // below.
                    dirtyFlags |= isCurrentUserFollowing ? 9007199254740992L : 4503599627370496L;
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0L) {
                    MutableLiveData<String> modelDurationTimeText = null;
                    if (model != null) {
                        // getPerformerNameA's value is written to commentCountText.
                        modelDurationTimeText = model.getPerformerNameA();
                    }
                    updateLiveDataRegistration(9, modelDurationTimeText);
                    if (modelDurationTimeText != null) {
                        durationTimeTextValue = modelDurationTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                    MutableLiveData<String> modelTotalLoves = null;
                    if (model != null) {
                        modelTotalLoves = model.getPerformanceLikedCount();
                    }
                    updateLiveDataRegistration(10, modelTotalLoves);
                    String totalLoves = modelTotalLoves != null ? modelTotalLoves.getValue() : null;
                    // The liked count is formatted through full_screen_total_loves and written to
                    // titleText.
                    totalLovesTextValue = this.titleText.getResources().getString(R.string.full_screen_total_loves, totalLoves);
            }
            long accVipFlags = 0xc00800L & dirtyFlags;
            if (accVipFlags != 0L) {
                    MutableLiveData<Boolean> modelIsAccVip = null;
                    if (model != null) {
                        modelIsAccVip = model.isAVip();
                    }
                    updateLiveDataRegistration(11, modelIsAccVip);
                    boolean isAccVip = ViewDataBinding.safeUnbox(modelIsAccVip != null ? modelIsAccVip.getValue() : null);
                if (accVipFlags != 0L) {
                    dirtyFlags |= isAccVip ? 562949953421312L : 281474976710656L;
                }
                    // GONE removes rewindButton from the layout when the A-side VIP value is false
                    // or null.
                    accVipVisibility = isAccVip ? View.VISIBLE : View.GONE;
            }
            // Bits 20 and 21 are in this mask because both the offer and recent-join steps below
            // need the battle value.
            if ((0xf01000L & dirtyFlags) != 0L) {
                    MutableLiveData<Boolean> modelIsBattle = null;
                    if (model != null) {
                        modelIsBattle = model.isBattle();
                    }
                    updateLiveDataRegistration(12, modelIsBattle);
                    isBattle = ViewDataBinding.safeUnbox(modelIsBattle != null ? modelIsBattle.getValue() : null);
                if ((dirtyFlags & 0xe01000L) != 0L) {
                    // Bit 35 (battle) is one of the bits that makes the recent-join value be read
                    // again below; bit 34 marks no battle.
                    dirtyFlags |= isBattle ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xd01000L) != 0L) {
                    // Bit 37 gates reading the offer, so the offer LiveData is registered only
                    // while the battle value is true.
                    if (isBattle) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            long arrVipFlags = dirtyFlags & 0xc02000L;
            if (arrVipFlags != 0L) {
                    MutableLiveData<Boolean> modelIsArrVip = null;
                    if (model != null) {
                        modelIsArrVip = model.isBVip();
                    }
                    updateLiveDataRegistration(13, modelIsArrVip);
                    boolean isArrVip = ViewDataBinding.safeUnbox(modelIsArrVip != null ? modelIsArrVip.getValue() : null);
                if (arrVipFlags != 0L) {
                    dirtyFlags |= isArrVip ? 2199023255552L : 1099511627776L;
                }
                    // Same rule as the A side: likeIcon is GONE unless isBVip() holds true.
                    arrVipVisibility = isArrVip ? View.VISIBLE : View.GONE;
            }
            if ((0xc04000L & dirtyFlags) != 0L) {
                    MutableLiveData<Integer> modelTrackBufferProgress = null;
                    if (model != null) {
                        // getBuffered() feeds the seek bar's secondary progress, so buffering is
                        // shown apart from the played position.
                        modelTrackBufferProgress = model.getBuffered();
                    }
                    updateLiveDataRegistration(14, modelTrackBufferProgress);
                    trackBufferProgress = ViewDataBinding.safeUnbox(modelTrackBufferProgress != null ? modelTrackBufferProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                    MutableLiveData<String> modelArrangementTag = null;
                    if (model != null) {
                        modelArrangementTag = model.getPerformanceStyle();
                    }
                    updateLiveDataRegistration(15, modelArrangementTag);
                    if (modelArrangementTag != null) {
                        arrangementTagValue = modelArrangementTag.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                    MutableLiveData<String> modelTextTotalLoves = null;
                    if (model != null) {
                        // This is the same getPerformanceLikedCount LiveData as in the titleText
                        // step, registered again under id 16, so userName receives the same
                        // formatted text through its own flag.
                        modelTextTotalLoves = model.getPerformanceLikedCount();
                    }
                    updateLiveDataRegistration(16, modelTextTotalLoves);
                    String textTotalLoves = modelTextTotalLoves != null ? modelTextTotalLoves.getValue() : null;
                    textTotalLovesTextValue = this.userName.getResources().getString(R.string.full_screen_total_loves, textTotalLoves);
            }
            if ((0xc20000L & dirtyFlags) != 0L) {
                    MutableLiveData<String> modelCreationTimeText = null;
                    if (model != null) {
                        modelCreationTimeText = model.getCreatedAt();
                    }
                    updateLiveDataRegistration(17, modelCreationTimeText);
                    if (modelCreationTimeText != null) {
                        creationTimeTextValue = modelCreationTimeText.getValue();
                    }
            }
            if ((0xc40000L & dirtyFlags) != 0L) {
                    MutableLiveData<String> modelTotalComments = null;
                    if (model != null) {
                        modelTotalComments = model.getPerformanceCommentsCount();
                    }
                    updateLiveDataRegistration(18, modelTotalComments);
                    if (modelTotalComments != null) {
                        totalCommentsValue = modelTotalComments.getValue();
                    }
            }
            // Bits 22 and 23 make this section run even without a model, in which case
            // performanceValue stays null.
            if ((dirtyFlags & 0xc80000L) != 0L) {
                    if (model != null) {
                        performanceData = model.getPerformance();
                    }
                    updateLiveDataRegistration(19, performanceData);
                    if (performanceData != null) {
                        performanceValue = performanceData.getValue();
                    }
                    int currentRound;
                    if (performanceValue != null) {
                        // A null performance counts as round 0. The text gets currentRound + 1, so
                        // currentRound 0 is shown as round 1 and currentRound 2 as round 3.
                        currentRound = performanceValue.currentRound;
                    } else {
                        currentRound = 0;
                    }
                    roundTextValue = this.dateText.getResources().getString(R.string.full_screen_rap_round, currentRound + 1);
            }
            long abRecentJoinFlags = dirtyFlags & 0xe00000L;
            if (abRecentJoinFlags != 0L) {
                    if (model != null) {
                        isAbRecentJoinData = model.getRecentJoiners();
                    }
                    updateLiveDataRegistration(21, isAbRecentJoinData);
                    if (isAbRecentJoinData != null) {
                        isAbRecentJoinValue = isAbRecentJoinData.getValue();
                    }
                    // A null recent-join value unboxes to false.
                    isAbRecentJoin = ViewDataBinding.safeUnbox(isAbRecentJoinValue);
                if (abRecentJoinFlags != 0L) {
                    if (isAbRecentJoin) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // closeButton is hidden while the recent-join value is true and shown
                    // otherwise.
                    battleButtonVisibility = isAbRecentJoin ? View.GONE : View.VISIBLE;
            }
        }
        boolean isOfferValid = false;
        // Bit 37 is set only when the battle value is true, so without a battle the offer is not
        // read and keeps the value false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
                MutableLiveData<Boolean> modelIsOfferValid = null;
                if (model != null) {
                    modelIsOfferValid = model.getOfferValid();
                }
                updateLiveDataRegistration(20, modelIsOfferValid);
                isOfferValid = ViewDataBinding.safeUnbox(modelIsOfferValid != null ? modelIsOfferValid.getValue() : null);
        }
        boolean followGroupVisible = false;
        // Bit 35 (battle), bit 47 (following) or bit 52 (not following) asks for the recent-join
        // value, which the battle group, follow group and invite steps all use.
        if ((dirtyFlags & 0x10800800000000L) != 0L) {
                if (model != null) {
                    isAbRecentJoinData = model.getRecentJoiners();
                }
                updateLiveDataRegistration(21, isAbRecentJoinData);
                // When the model gives no LiveData, this falls back to any value read earlier in
                // this pass, and safeUnbox turns null into false.
                isAbRecentJoin = ViewDataBinding.safeUnbox(isAbRecentJoinData != null ? isAbRecentJoinData.getValue() : isAbRecentJoinValue);
            if ((dirtyFlags & 0xe00000L) != 0L) {
                dirtyFlags |= isAbRecentJoin ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                // Only while following: the group shows when the recent-join value is false.
                followGroupVisible = !isAbRecentJoin;
            }
        }
        long battleGroupFlags = dirtyFlags & 0xe01000L;
        int battleGroupVisibility = 0;
        if (battleGroupFlags != 0L) {
                // The group shows only when both the battle value and the recent-join value are
                // true; with no battle it stays GONE whatever recent-join holds.
                boolean showBattleGroup = isBattle ? isAbRecentJoin : false;
            if (battleGroupFlags != 0L) {
                dirtyFlags |= showBattleGroup ? 536870912L : 268435456L;
            }
                battleGroupVisibility = showBattleGroup ? View.VISIBLE : View.GONE;
        }
        long battleImageFlags = dirtyFlags & 0xd01000L;
        int battleImageRes = 0;
        if (battleImageFlags != 0L) {
                // Without a battle the offer is forced false, so closeButton gets ic_battle_exp.
                // With a battle and a valid offer it gets ic_battle.
                if (!isBattle) {
                    isOfferValid = false;
                }
            if (battleImageFlags != 0L) {
                dirtyFlags |= isOfferValid ? 549755813888L : 274877906944L;
            }
                battleImageRes = isOfferValid ? R.drawable.ic_battle : R.drawable.ic_battle_exp;
        }
        long followGroupFlags = dirtyFlags & 0xe00080L;
        int followGroupVisibility = 0;
        if (followGroupFlags != 0L) {
                // When not following, the group is always GONE. So secondaryGroup shows only when
                // the user is following and the recent-join value is false.
                if (!isCurrentUserFollowing) {
                    followGroupVisible = false;
                }
            if (followGroupFlags != 0L) {
                dirtyFlags |= followGroupVisible ? 134217728L : 67108864L;
            }
                followGroupVisibility = followGroupVisible ? View.VISIBLE : View.GONE;
        }
        // from here on also true while the current user is following
        long inviteFlags = dirtyFlags & 0xe80080L;
        if (inviteFlags != 0L) {
                if (isCurrentUserFollowing) {
                    isAbRecentJoin = true;
                }
            if (inviteFlags != 0L) {
                if (isAbRecentJoin) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            // If the invite mask did not match, the flag is reset, so the next steps cannot act on
            // a value left over from earlier.
            isAbRecentJoin = false;
        }
        boolean isJoining = false;
        // Bit 32 is set only when the user is not following and the recent-join value is false;
        // only then does the performance's isJoin() decide.
        if ((dirtyFlags & 0x100000000L) != 0L) {
                if (model != null) {
                    performanceData = model.getPerformance();
                }
                updateLiveDataRegistration(19, performanceData);
                if (performanceData != null) {
                    performanceValue = performanceData.getValue();
                }
                if (performanceValue != null) {
                    isJoining = performanceValue.isJoin();
                }
        }
        long inviteVisibilityFlags = dirtyFlags & 0xe80080L;
        int inviteButtonVisibility = 0;
        if (inviteVisibilityFlags != 0L) {
                if (isAbRecentJoin) {
                    // Following or the recent-join value forces joining to true, which hides the
                    // button. For example, not following, no recent join and isJoin() false leaves
                    // actionButton VISIBLE, and a null performance does the same.
                    isJoining = true;
                }
            if (inviteVisibilityFlags != 0L) {
                dirtyFlags |= isJoining ? 2251799813685248L : 1125899906842624L;
            }
                inviteButtonVisibility = isJoining ? View.GONE : View.VISIBLE;
        }

        // Each write below uses the same mask as the section that computed its value, so a view is
        // never set from a default that was not computed in this pass.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            this.closeButton.setVisibility(battleButtonVisibility);
        }
        if ((dirtyFlags & 0xd01000L) != 0L) {
            // The drawable is chosen from battle and offer, while the visibility above depends on
            // recent-join alone; the two are written independently.
            ImageBindingAdapterKt.loadSrcVectorBinding(this.closeButton, battleImageRes);
        }
        if ((dirtyFlags & 0xe01000L) != 0L) {
            this.controlsGroup.setVisibility(battleGroupVisibility);
        }
        if ((dirtyFlags & 0xe80080L) != 0L) {
            this.actionButton.setVisibility(inviteButtonVisibility);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, totalLovesTextValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            // Played position and buffered amount go to progress and secondary progress of the
            // same seek bar under separate masks, so one can change without the other.
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, currentProgress);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            this.progressSeekBar.setSecondaryProgress(trackBufferProgress);
        }
        if ((dirtyFlags & 0xe00080L) != 0L) {
            this.secondaryGroup.setVisibility(followGroupVisibility);
        }
        if ((0xc00800L & dirtyFlags) != 0L) {
            this.rewindButton.setVisibility(accVipVisibility);
        }
        if ((0xc02000L & dirtyFlags) != 0L) {
            this.likeIcon.setVisibility(arrVipVisibility);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            ImageBindingAdapterKt.loadSrcVectorBinding(this.userAvatar, loveImageRes);
        }
        if ((0xc10000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.userName, textTotalLovesTextValue);
        }
        if ((0xc00020L & dirtyFlags) != 0L) {
            ImageBindingAdapterKt.loadSrcVectorBinding(this.shareIcon, playPauseImageRes);
        }
        if ((dirtyFlags & 0xc00104L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, arrangementTextValue);
        }
        if ((0xc00040L & dirtyFlags) != 0L) {
            // One downloaded flag drives both views; the texts they show come from other fields.
            this.durationText.setVisibility(downloadedVisibility);
            this.viewCountText.setVisibility(downloadedVisibility);
        }
        if ((0xc00200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.commentCountText, durationTimeTextValue);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.viewCountText, totalCommentsValue);
        }
        if ((0xc80000L & dirtyFlags) != 0L) {
            // The round text is written under mask 0xc80000 only, even though bit 19 also feeds
            // actionButton above.
            TextViewBindingAdapter.setText(this.dateText, roundTextValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, playPauseIconTextValue);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.rankText, creationTimeTextValue);
        }
        if ((0xc00010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.authorText, captionTextValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(this.lyricsText, arrangementTagValue);
        }
    }

}
