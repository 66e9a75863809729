/*
 * Binds the battle voting screen to a VoteViewModel: a title, two artist profile sub-bindings, a
 * results badge, bottom padding and an included progress view. Each source has its own bit in
 * mDirtyFlags. Bits 0x1 to 0x80 come from onFieldChange, 0x100 from setViewModel and 0x200 from
 * invalidateAll. executeBindings snapshots those bits and re-reads and re-registers only the
 * LiveData whose masks are hit. It then pushes the values into views and sub-bindings and finally
 * runs the sub-bindings' own passes. The lifecycle owner, invalidation and pending checks are
 * forwarded to all three included bindings.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.peldador.android.network.models.VoteScore;
import com.peldador.autorap.R;
import com.peldador.autorap.feed.voting.VoteViewModel;
import com.peldador.autorap.feed.voting.VotingResultsWithExtra;

public class FragmentBattleVotingBindingImpl extends FragmentBattleVotingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the 13-slot array that mapBindings fills. The root's include goes to slot 7, the
        // two profile includes inside the slot 4 layout go to slots 5 and 6, and the views listed
        // by id go to slots 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"view_progress"}, new int[]{7}, new int[]{R.layout.view_progress});
        sIncludes.setIncludes(4, new String[]{"profile_image_voting", "profile_image_voting"}, new int[]{5, 6}, new int[]{R.layout.profile_image_voting, R.layout.profile_image_voting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSpacer, 8);
        sViewsWithIds.put(R.id.textTitle, 9);
        sViewsWithIds.put(R.id.textSubtitle, 10);
        sViewsWithIds.put(R.id.buttonVoteLeft, 11);
        sViewsWithIds.put(R.id.imageFlag, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentBattleVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBattleVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the eight field ids that onFieldChange handles. The casts below fix which
        // array slot feeds which field of the parent.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (com.peldador.autorap.databinding.ProfileImageVotingBinding) bindings[5]
            , (com.peldador.autorap.databinding.ProfileImageVotingBinding) bindings[6]
            , (com.peldador.autorap.databinding.ViewProgressBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutVoting.setTag(null);
        this.imageBadge.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.profileLeft);
        setContainedBinding(this.profileRight);
        setContainedBinding(this.progress);
        this.textTitle.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the three children, so the first pass binds everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the binding's own flags, so one pending child is enough to
        // report true even when this binding is clean.
        if (profileLeft.hasPendingBindings()) {
            return true;
        }
        if (profileRight.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 alone forces a full pass because every mask in executeBindings includes it. It
            // is also the only bit that triggers the setTextVisible(false) call on the progress
            // view.
            mDirtyFlags = 0x200L;
        }
        profileLeft.invalidateAll();
        profileRight.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileLeft.setLifecycleOwner(lifecycleOwner);
        profileRight.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // For the LiveData sources, each case number is the slot id given to
        // updateLiveDataRegistration in executeBindings (1, 2, 3, 6, 7). Only a change with
        // fieldId 0 sets the source's bit. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileLeft((com.peldador.autorap.databinding.ProfileImageVotingBinding) variable, variableId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) variable, variableId);
            case 2 :
                return onChangeRightName((androidx.lifecycle.LiveData<java.lang.String>) variable, variableId);
            case 3 :
                return onChangeLeftName((androidx.lifecycle.LiveData<java.lang.String>) variable, variableId);
            case 4 :
                return onChangeProgress((com.peldador.autorap.databinding.ViewProgressBinding) variable, variableId);
            case 5 :
                return onChangeProfileRight((com.peldador.autorap.databinding.ProfileImageVotingBinding) variable, variableId);
            case 6 :
                return onChangeResults((androidx.lifecycle.LiveData<com.peldador.autorap.feed.voting.VotingResultsWithExtra>) variable, variableId);
            case 7 :
                return onChangeShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) variable, variableId);
        }
        return false;
    }
    private boolean onChangeProfileLeft(com.peldador.autorap.databinding.ProfileImageVotingBinding ProfileLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title change sets 0x2, and only the 0x302 mask reads that bit. A title update therefore
     * re-reads the title and leaves the results, names and progress untouched.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightName(androidx.lifecycle.LiveData<java.lang.String> RightName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftName(androidx.lifecycle.LiveData<java.lang.String> LeftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.peldador.autorap.databinding.ViewProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileRight(com.peldador.autorap.databinding.ProfileImageVotingBinding ProfileRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of the 0x340 mask. A results change therefore recomputes the badge, the
     * padding and both profiles' liked, enabled and selected states in one go.
     */
    private boolean onChangeResults(androidx.lifecycle.LiveData<com.peldador.autorap.feed.voting.VotingResultsWithExtra> Results, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the view model's property id, as setViewModel notifies it.
        if (variableId == 12) {
            setViewModel((VoteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoteViewModel ViewModel) {
        // The view model is stored before its flag is set. Bit 0x100 is in every data mask, so a
        // new view model makes the next pass re-read all five LiveData sources from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Same locked snapshot-and-clear as in the other bindings. A change that lands
            // mid-pass sets new bits and brings another pass.
            mDirtyFlags = 0;
        }
        VoteViewModel viewModel = mViewModel;
        String secondaryText;
        boolean resultsArtistOneLeading;
        boolean resultsArtistTwoLeading;
        boolean resultsArtistTwoVoted;
        boolean resultsArtistOneVoted;
        boolean showProgress;
        boolean isTiedArtistOneRight;
        boolean isVotingActive;
        String title;
        String tertiaryText;
        float votingPadding;

        // 0x3ce is the union of every data bit (0x2, 0x4, 0x8, 0x40, 0x80) with 0x100 and 0x200.
        // When none of these is set, every value takes its default and the later masked steps skip
        // their views.
        if ((dirtyFlags & 0x3ceL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> title1 = (viewModel != null) ? viewModel.getPrimaryText() : null;
                // Slot 1 is the field id that onFieldChange sends to onChangeTitle. A null view
                // model or null LiveData leaves title null, and the text view is then set to null.
                updateLiveDataRegistration(1, title1);
                title = (title1 != null) ? title1.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> rightName = (viewModel != null) ? viewModel.getTertiaryText() : null;
                updateLiveDataRegistration(2, rightName);
                tertiaryText = (rightName != null) ? rightName.getValue() : null;
            } else {
                tertiaryText = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> leftName = (viewModel != null) ? viewModel.getSecondaryText() : null;
                updateLiveDataRegistration(3, leftName);
                secondaryText = (leftName != null) ? leftName.getValue() : null;
            } else {
                secondaryText = null;
            }
            long resultsDirtyFlags = dirtyFlags & 0x340L;
            if (resultsDirtyFlags != 0) {
                LiveData<VotingResultsWithExtra> results2 = (viewModel != null) ? viewModel.getResults() : null;
                updateLiveDataRegistration(6, results2);
                // A null view model, LiveData or value all end in the defaults below: nothing
                // leading, not tied, voting inactive and no scores.
                VotingResultsWithExtra results = (results2 != null) ? results2.getValue() : null;
                VoteScore artistTwoVoteScore;
                VoteScore artistOneVoteScore;
                if (results != null) {
                    artistTwoVoteScore = results.getArtistTwoVotesScores();
                    isTiedArtistOneRight = results.isTied();
                    artistOneVoteScore = results.getArtistOneVotesScores();
                    resultsArtistTwoLeading = results.isArtistTwoLeading();
                    isVotingActive = results.isVotingActive();
                    resultsArtistOneLeading = results.isArtistOneLeading();
                } else {
                    resultsArtistOneLeading = false;
                    artistOneVoteScore = null;
                    resultsArtistTwoLeading = false;
                    artistTwoVoteScore = null;
                    isTiedArtistOneRight = false;
                    isVotingActive = false;
                }
                if (resultsDirtyFlags != 0) {
                    // Bit 0x4000 is set only in the not-tied case. The badge step reads it to
                    // decide whether the voting state matters.
                    if (isTiedArtistOneRight) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= isVotingActive ? 0x800L : 0x400L;
                }
                // A missing score counts as not voted, and the profile then receives
                // enabled=false.
                resultsArtistTwoVoted = (artistTwoVoteScore != null) ? artistTwoVoteScore.viewingAccountVoted : false;
                resultsArtistOneVoted = (artistOneVoteScore != null) ? artistOneVoteScore.viewingAccountVoted : false;
                // Padding comes from one dimension resource while voting is active and from
                // another otherwise. Both are read in pixels through the resources of mboundView1.
                votingPadding = isVotingActive ? mboundView1.getResources().getDimension(R.dimen.base_165)
                        : mboundView1.getResources().getDimension(R.dimen.base_1);
            } else {
                resultsArtistOneLeading = false;
                resultsArtistTwoVoted = false;
                isTiedArtistOneRight = false;
                resultsArtistOneVoted = false;
                resultsArtistTwoLeading = false;
                votingPadding = 0.0f;
                isVotingActive = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> showProgress2 = (viewModel != null) ? viewModel.getVotingLoading() : null;
                updateLiveDataRegistration(7, showProgress2);
                // safeUnbox turns a null Boolean into false, so a missing loading state hides the
                // progress background.
                showProgress = ViewDataBinding.safeUnbox((showProgress2 != null) ? showProgress2.getValue() : null);
            } else {
                showProgress = false;
            }
        } else {
            votingPadding = 0.0f;
            showProgress = false;
            tertiaryText = null;
            secondaryText = null;
            resultsArtistOneLeading = false;
            resultsArtistTwoVoted = false;
            title = null;
            isTiedArtistOneRight = false;
            resultsArtistOneVoted = false;
            resultsArtistTwoLeading = false;
            isVotingActive = false;
        }

        // The badge is shown when isTiedArtistOneRight is set or voting is not active.
        boolean badgeVisible;
        // Example: tied=false and active=true sets 0x4000 here and gives badgeVisible=false.
        // Tied=true skips this branch and leaves false, and the next step raises it to true.
        if ((dirtyFlags & 0x4000L) != 0) {
            badgeVisible = !isVotingActive;
        } else {
            badgeVisible = false;
        }
        long badgeDirtyFlags = dirtyFlags & 0x340L;
        int badgeVisibility;
        if (badgeDirtyFlags != 0) {
            if (isTiedArtistOneRight) {
                badgeVisible = true;
            }
            if (badgeDirtyFlags != 0) {
                dirtyFlags |= badgeVisible ? 0x2000L : 0x1000L;
            }
            // Voting active and not tied gives GONE. Voting ended, or tied, gives VISIBLE.
            badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, since setVisibility below runs under the same 0x340
            // test that computed the real one.
            badgeVisibility = 0;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            this.imageBadge.setVisibility(badgeVisibility);
            // The padding goes on mboundView1, the LinearLayout from slot 1, and changes only its
            // bottom edge.
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, votingPadding);
            // Left maps to artist one and right to artist two. On both sides, liked follows
            // leading, enabled follows the viewing account's vote, and selected follows whether
            // voting is active.
            this.profileLeft.setLiked(resultsArtistOneLeading);
            this.profileLeft.setEnabled(resultsArtistOneVoted);
            this.profileLeft.setSelected(isVotingActive);
            this.profileRight.setLiked(resultsArtistTwoLeading);
            this.profileRight.setEnabled(resultsArtistTwoVoted);
            this.profileRight.setSelected(isVotingActive);
        }
        // Secondary text labels the left profile and tertiary text labels the right one, each
        // refreshed only when its own LiveData, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x308L) != 0) {
            this.profileLeft.setLabel(secondaryText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.profileRight.setLabel(tertiaryText);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.progress.setBackgroundVisible(showProgress);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full invalidation, including the one from the constructor, since no
            // other path sets 0x200.
            this.progress.setTextVisible(false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
        // The child passes run last, so the values just set on the sub-bindings are applied within
        // this same pass.
        ViewDataBinding.executeBindingsOn(profileLeft);
        ViewDataBinding.executeBindingsOn(profileRight);
        ViewDataBinding.executeBindingsOn(progress);
    }
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
