/*
 * Gives the battle challenge preview screen ready references to every view in its layout, plus the
 * view model the layout is bound to. A concrete subclass builds the binding and hands the views up
 * through the constructor. The constructor stores each view in a public final field, so screen
 * code uses the views directly rather than looking them up. The view model enters only through
 * setViewModel, which the subclass implements, and the protected field below is the property the
 * layout's expressions watch.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel;

/**
 * The views of the battle challenge preview layout and its bound view model. The implementation
 * passes the views by position, in the constructor's order.
 */
public abstract class ActivityBattleChallengePreviewBinding extends ViewDataBinding {
    @Bindable
    protected BattleChallengePreviewViewModel viewModel;
    /**
     * Each view field is assigned once, in the constructor, and cannot be replaced afterwards; it
     * holds whatever view the subclass passed in the matching parameter position.
     */
    public final AppCompatImageButton btnBattleChallengePreviewBack;
    public final MaterialButton btnBattleChallengePreviewProceed;
    public final SimpleExoPlayerView exoPlayerBattleChallengePreview;
    public final ImageView imgBattleChallengePreviewAudioControl;
    public final ImageView imgBattleChallengePreviewCoverArt;
    public final RoundedImageView ivBattleChallengePreviewArtworkBackground;
    public final LottieAnimationView lottieBattleChallengePreviewLoading;
    public final ProgressBar pbBattleChallengePreviewSourceLoading;
    public final SeekBar seekBarBattleChallengePreview;
    public final TextView txtBattleChallengePreviewLabel;
    public final TextView txtBattleChallengePreviewSongDuration;
    public final TextView txtBattleChallengePreviewUserName;
    public final TextView txtBattleChallengePreviewLoadingDescription;
    public final TextView txtBattleChallengePreviewLoadingTitle;
    public final View viewBattleChallengePreviewBackgroundOverlayBottom;
    public final View viewBattleChallengePreviewBackgroundOverlayTop;
    public final View viewBattleChallengePreviewLoadingBackground;

    /**
     * Left abstract, so the subclass decides how the model is stored and when the layout is
     * refreshed with it.
     */
    public abstract void setViewModel(BattleChallengePreviewViewModel viewModel);

    /** The 2 passed up is the number of observed LiveData fields (durationText and loading). */
    protected ActivityBattleChallengePreviewBinding(Object _bindingComponent, View _root,
            AppCompatImageButton btnBattleChallengePreviewBack, MaterialButton btnBattleChallengePreviewProceed,
            SimpleExoPlayerView exoPlayerBattleChallengePreview, ImageView imgBattleChallengePreviewAudioControl,
            ImageView imgBattleChallengePreviewCoverArt, RoundedImageView ivBattleChallengePreviewArtworkBackground,
            LottieAnimationView lottieBattleChallengePreviewLoading, ProgressBar pbBattleChallengePreviewSourceLoading,
            SeekBar seekBarBattleChallengePreview, TextView txtBattleChallengePreviewLabel,
            TextView txtBattleChallengePreviewSongDuration, TextView txtBattleChallengePreviewUserName,
            TextView txtBattleChallengePreviewLoadingDescription, TextView txtBattleChallengePreviewLoadingTitle,
            View viewBattleChallengePreviewBackgroundOverlayBottom, View viewBattleChallengePreviewBackgroundOverlayTop,
            View viewBattleChallengePreviewLoadingBackground) {
        // The count sizes the base class's set of observed fields, so it must be raised or lowered
        // whenever the layout starts or stops watching a LiveData field.
        super(_bindingComponent, _root, 2);
        // Parameters match fields by name, but the subclass supplies the arguments by position.
        // The five TextView parameters share a type, as do the three View parameters, so
        // reordering them in only one place still compiles. It would then silently put, for
        // example, the song duration text into the user name field.
        this.btnBattleChallengePreviewBack = btnBattleChallengePreviewBack;
        this.btnBattleChallengePreviewProceed = btnBattleChallengePreviewProceed;
        this.exoPlayerBattleChallengePreview = exoPlayerBattleChallengePreview;
        this.imgBattleChallengePreviewAudioControl = imgBattleChallengePreviewAudioControl;
        this.imgBattleChallengePreviewCoverArt = imgBattleChallengePreviewCoverArt;
        this.ivBattleChallengePreviewArtworkBackground = ivBattleChallengePreviewArtworkBackground;
        this.lottieBattleChallengePreviewLoading = lottieBattleChallengePreviewLoading;
        this.pbBattleChallengePreviewSourceLoading = pbBattleChallengePreviewSourceLoading;
        this.seekBarBattleChallengePreview = seekBarBattleChallengePreview;
        this.txtBattleChallengePreviewLabel = txtBattleChallengePreviewLabel;
        this.txtBattleChallengePreviewSongDuration = txtBattleChallengePreviewSongDuration;
        this.txtBattleChallengePreviewUserName = txtBattleChallengePreviewUserName;
        this.txtBattleChallengePreviewLoadingDescription = txtBattleChallengePreviewLoadingDescription;
        this.txtBattleChallengePreviewLoadingTitle = txtBattleChallengePreviewLoadingTitle;
        this.viewBattleChallengePreviewBackgroundOverlayBottom = viewBattleChallengePreviewBackgroundOverlayBottom;
        this.viewBattleChallengePreviewBackgroundOverlayTop = viewBattleChallengePreviewBackgroundOverlayTop;
        this.viewBattleChallengePreviewLoadingBackground = viewBattleChallengePreviewLoadingBackground;
    }
}
