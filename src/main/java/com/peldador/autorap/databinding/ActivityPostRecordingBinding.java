/*
 * Exposes the post-recording screen's views and its PostRecordingViewModel to data binding and to
 * activity code. A subclass looks up forty-one views and hands them to the protected constructor
 * in a fixed order, then implements setViewModel. Everything else reads the public final fields or
 * getViewModel. The fields cover playback controls (play, pause, rewind, a SeekBar and an
 * ExoPlayer view), song-title editing, public and solo switches, and two Lottie animations. They
 * also include several Group, separator and background views.
 */
package com.peldador.autorap.databinding;

/*
 * Stands in for the class that the Android Gradle Plugin's data-binding compiler generates from
 * the layout res/layout/activity_post_recording.xml (views and variables as the binding implementation and the callers use them).
 */

public abstract class ActivityPostRecordingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field keeps the exact widget type the constructor receives: buttonShare is a plain
   * Button, buttonUpload a MaterialButton and the others ImageButtons. Callers can use the
   * specific API of each without a cast.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageButton buttonExit;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton buttonPause;
  @androidx.annotation.NonNull
  public final android.widget.Button buttonShare;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton buttonPlay;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton buttonUpload;
  @androidx.annotation.NonNull
  public final android.widget.EditText editTextSongTitle;
  /**
   * These are ConstraintLayout Groups. Changing a Group's visibility changes every view it
   * references, so one call on groupCreateModeControls or groupJoin shows or hides that whole set.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupCreateModeControls;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupCreateModeOptions;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupJoin;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivRecordRemap;
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivRecordRecording;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewMic;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewMicInMiddle;
  /**
   * imageViewRecyclerLeftHandle is declared with the RoundedImageView type from
   * com.peldador.android.ui rather than as an ImageView, so its own API is reachable directly.
   */
  @androidx.annotation.NonNull
  public final com.peldador.android.ui.roundedimageview.RoundedImageView imageViewRecyclerLeftHandle;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewLeftHandle;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewRewind;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewRightHandle;
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewVisibility;
  /**
   * animationRemapping and recordingProcessingProgress are LottieAnimationViews. Starting,
   * stopping and looping them is left to callers through the Lottie API, because this class only
   * stores the references.
   */
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView animationRemapping;
  /**
   * The SeekBar's range and position are whatever callers set with setMax and setProgress; nothing
   * in this class links it to the player view.
   */
  @androidx.annotation.NonNull
  public final android.widget.SeekBar seekBarPlayback;
  @androidx.annotation.NonNull
  public final android.widget.TextView recordingProcessingDescription;
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView recordingProcessingProgress;
  @androidx.annotation.NonNull
  public final android.widget.TextView recordingProcessingTitle;
  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollViewPerformanceDetail;
  /**
   * Both toggles are AppCompat SwitchCompat widgets. Their checked state is read from and written
   * to the views themselves by callers, since no listener is attached here.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SwitchCompat switchPublic;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.SwitchCompat switchSoloSong;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewAllow;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewBattleSongTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewShare;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewSongTitle;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewRapBattle;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewDuration;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewReplies;
  @androidx.annotation.NonNull
  public final android.widget.TextView textViewVisibility;
  /**
   * Despite its iv prefix, ivAlbumArt is an ExoPlayer SimpleExoPlayerView that hosts a player's
   * output and controls, not an ImageView. Code treating it as an image target would not compile.
   */
  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.SimpleExoPlayerView ivAlbumArt;
  @androidx.annotation.NonNull
  public final android.view.View viewBattle;
  @androidx.annotation.NonNull
  public final android.view.View viewPost;
  @androidx.annotation.NonNull
  public final android.view.View viewProcessingBackground;
  @androidx.annotation.NonNull
  public final android.view.View viewReplies;
  @androidx.annotation.NonNull
  public final android.view.View viewSeparator;
  @androidx.annotation.NonNull
  public final android.view.View viewVisibility;

  /**
   * Named mViewModel, unlike the viewModel field of the cover-image binding. The subclass must
   * write this exact field for getViewModel to return the model.
   */
  @androidx.databinding.Bindable
  protected com.peldador.autorap.postrecording.PostRecordingViewModel mViewModel;

  /**
   * The forty-one views are matched purely by position. With twelve TextViews, six plain Views and
   * several ImageViews and ImageButtons sharing types, a reordered argument compiles yet binds the
   * wrong widget.
   */
  protected ActivityPostRecordingBinding(Object _bindingComponent, android.view.View _root, android.widget.ImageButton buttonExit, android.widget.ImageButton buttonPause, android.widget.Button buttonShare, android.widget.ImageButton buttonPlay, com.google.android.material.button.MaterialButton buttonUpload, android.widget.EditText editTextSongTitle, androidx.constraintlayout.widget.Group groupCreateModeControls, androidx.constraintlayout.widget.Group groupCreateModeOptions, androidx.constraintlayout.widget.Group groupJoin, android.widget.ImageView ivRecordRemap, android.widget.ImageView ivRecordRecording, android.widget.ImageView imageViewMic, android.widget.ImageView imageViewMicInMiddle, com.peldador.android.ui.roundedimageview.RoundedImageView imageViewRecyclerLeftHandle, android.widget.TextView textViewLeftHandle, android.widget.ImageView imageViewRewind, android.widget.TextView textViewRightHandle, android.widget.ImageView imageViewVisibility, com.airbnb.lottie.LottieAnimationView animationRemapping, android.widget.SeekBar seekBarPlayback, android.widget.TextView recordingProcessingDescription, com.airbnb.lottie.LottieAnimationView recordingProcessingProgress, android.widget.TextView recordingProcessingTitle, android.widget.ScrollView scrollViewPerformanceDetail, androidx.appcompat.widget.SwitchCompat switchPublic, androidx.appcompat.widget.SwitchCompat switchSoloSong, android.widget.TextView textViewAllow, android.widget.TextView textViewBattleSongTitle, android.widget.TextView textViewShare, android.widget.TextView textViewSongTitle, android.widget.TextView textViewRapBattle, android.widget.TextView textViewDuration, android.widget.TextView textViewReplies, android.widget.TextView textViewVisibility, com.google.android.exoplayer2.ui.SimpleExoPlayerView ivAlbumArt, android.view.View viewBattle, android.view.View viewPost, android.view.View viewProcessingBackground, android.view.View viewReplies, android.view.View viewSeparator, android.view.View viewVisibility) {
    // Six observable slots are reserved, so the subclass can register and receive changes for
    // local field ids 0 through 5 only. Tracking a seventh observable would need this count
    // raised.
    super(_bindingComponent, _root, 6);
    this.buttonExit = buttonExit;
    this.buttonPause = buttonPause;
    this.buttonShare = buttonShare;
    this.buttonPlay = buttonPlay;
    this.buttonUpload = buttonUpload;
    this.editTextSongTitle = editTextSongTitle;
    this.groupCreateModeControls = groupCreateModeControls;
    this.groupCreateModeOptions = groupCreateModeOptions;
    this.groupJoin = groupJoin;
    this.ivRecordRemap = ivRecordRemap;
    this.ivRecordRecording = ivRecordRecording;
    this.imageViewMic = imageViewMic;
    this.imageViewMicInMiddle = imageViewMicInMiddle;
    this.imageViewRecyclerLeftHandle = imageViewRecyclerLeftHandle;
    this.textViewLeftHandle = textViewLeftHandle;
    this.imageViewRewind = imageViewRewind;
    this.textViewRightHandle = textViewRightHandle;
    this.imageViewVisibility = imageViewVisibility;
    this.animationRemapping = animationRemapping;
    this.seekBarPlayback = seekBarPlayback;
    this.recordingProcessingDescription = recordingProcessingDescription;
    this.recordingProcessingProgress = recordingProcessingProgress;
    this.recordingProcessingTitle = recordingProcessingTitle;
    this.scrollViewPerformanceDetail = scrollViewPerformanceDetail;
    this.switchPublic = switchPublic;
    this.switchSoloSong = switchSoloSong;
    this.textViewAllow = textViewAllow;
    this.textViewBattleSongTitle = textViewBattleSongTitle;
    this.textViewShare = textViewShare;
    this.textViewSongTitle = textViewSongTitle;
    this.textViewRapBattle = textViewRapBattle;
    this.textViewDuration = textViewDuration;
    this.textViewReplies = textViewReplies;
    this.textViewVisibility = textViewVisibility;
    this.ivAlbumArt = ivAlbumArt;
    this.viewBattle = viewBattle;
    this.viewPost = viewPost;
    this.viewProcessingBackground = viewProcessingBackground;
    this.viewReplies = viewReplies;
    this.viewSeparator = viewSeparator;
    this.viewVisibility = viewVisibility;
  }

  /**
   * Abstract; the subclass decides how the model is stored and when the views are rebound.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable com.peldador.autorap.postrecording.PostRecordingViewModel viewModel);

  /**
   * Returns the stored field directly, so the result is null until a model has been set.
   */
  @androidx.annotation.Nullable
  public com.peldador.autorap.postrecording.PostRecordingViewModel getViewModel() {
    return mViewModel;
  }
}
