/*
 * Base binding for the battle challenge overview screen. It holds the bindable view model and
 * fifteen view references that the subclass fills from its binding array. Nine observed slots are
 * reserved for the view model's LiveData sources. The subclass registers these in executeBindings
 * and turns their changes into dirty bits in onFieldChange.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.ui.battle_challenge_overview.BattleChallengeOverviewViewModel;

public abstract class ActivityBattleChallengeOverviewBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel, which also flags every LiveData source for a
     * re-read.
     */
    @Bindable
    protected BattleChallengeOverviewViewModel viewModel;
    public final AppCompatImageButton backButton;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final MaterialButton challengeButton;
    public final ImageView coverImage;
    public final RoundedImageView opponentImage;
    /**
     * The subclass writes the view model's left name here and the right name into durationText.
     */
    public final TextView scoreText;
    public final TextView durationText;
    public final TextView artistText;
    public final TextView statsText;
    public final TextView footerText;
    public final RoundedImageView thumbnailImage;
    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView vsImage;

    public abstract void setViewModel(BattleChallengeOverviewViewModel battleChallengeOverviewViewModel);

    /**
     * Parameters come in a different order from the field declarations, and the subclass must pass
     * its cast views in exactly this order.
     */
    protected ActivityBattleChallengeOverviewBinding(Object _bindingComponent, View _root, AppCompatImageButton backButton, MaterialButton challengeButton, ImageView avatarImage, ImageView badgeImage, RoundedImageView thumbnailImage, ImageView coverImage, RoundedImageView opponentImage, ImageView vsImage, TextView titleText, AppCompatTextView subtitleText, TextView scoreText, TextView durationText, TextView artistText, TextView statsText, TextView footerText) {
        // Nine matches the onFieldChange indices 0 through 8 in the subclass, one per LiveData
        // source.
        super(_bindingComponent, _root, 9);
        this.backButton = backButton;
        this.challengeButton = challengeButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbnailImage = thumbnailImage;
        this.coverImage = coverImage;
        this.opponentImage = opponentImage;
        this.vsImage = vsImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.durationText = durationText;
        this.artistText = artistText;
        this.statsText = statsText;
        this.footerText = footerText;
    }
}
