package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_battle_challenge_preview.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityBattleChallengePreviewBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnBattleChallengePreviewBack;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton btnBattleChallengePreviewProceed;
  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.SimpleExoPlayerView exoPlayerBattleChallengePreview;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgBattleChallengePreviewAudioControl;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgBattleChallengePreviewCoverArt;
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView ivBattleChallengePreviewArtworkBackground;
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieBattleChallengePreviewLoading;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar pbBattleChallengePreviewSourceLoading;
  @androidx.annotation.NonNull
  public final android.widget.SeekBar seekBarBattleChallengePreview;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtBattleChallengePreviewLabel;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtBattleChallengePreviewSongDuration;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtBattleChallengePreviewUserName;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtBattleChallengePreviewLoadingDescription;
  @androidx.annotation.NonNull
  public final android.widget.TextView txtBattleChallengePreviewLoadingTitle;
  @androidx.annotation.NonNull
  public final android.view.View viewBattleChallengePreviewBackgroundOverlayBottom;
  @androidx.annotation.NonNull
  public final android.view.View viewBattleChallengePreviewBackgroundOverlayTop;
  @androidx.annotation.NonNull
  public final android.view.View viewBattleChallengePreviewLoadingBackground;

  @androidx.databinding.Bindable
  protected com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel viewModel;

  protected ActivityBattleChallengePreviewBinding(Object _bindingComponent, android.view.View _root, androidx.appcompat.widget.AppCompatImageButton btnBattleChallengePreviewBack, com.google.android.material.button.MaterialButton btnBattleChallengePreviewProceed, com.google.android.exoplayer2.ui.SimpleExoPlayerView exoPlayerBattleChallengePreview, android.widget.ImageView imgBattleChallengePreviewAudioControl, android.widget.ImageView imgBattleChallengePreviewCoverArt, com.peldador.android.ui.roundedimageview.RoundedImageView ivBattleChallengePreviewArtworkBackground, com.airbnb.lottie.LottieAnimationView lottieBattleChallengePreviewLoading, android.widget.ProgressBar pbBattleChallengePreviewSourceLoading, android.widget.SeekBar seekBarBattleChallengePreview, android.widget.TextView txtBattleChallengePreviewLabel, android.widget.TextView txtBattleChallengePreviewSongDuration, android.widget.TextView txtBattleChallengePreviewUserName, android.widget.TextView txtBattleChallengePreviewLoadingDescription, android.widget.TextView txtBattleChallengePreviewLoadingTitle, android.view.View viewBattleChallengePreviewBackgroundOverlayBottom, android.view.View viewBattleChallengePreviewBackgroundOverlayTop, android.view.View viewBattleChallengePreviewLoadingBackground) {
    super(_bindingComponent, _root, 0);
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

  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel viewModel);

  @androidx.annotation.Nullable
  public com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewViewModel getViewModel() {
    return viewModel;
  }
}
