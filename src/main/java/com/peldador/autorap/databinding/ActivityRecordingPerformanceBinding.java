/*
 * Declares the view fields and the view-model slot for the recording performance screen's binding,
 * and leaves setViewModel to a subclass. The constructor receives every view already looked up and
 * stores each one in its public final field. It also registers the included switch layout's
 * binding as contained. getViewModel returns whatever is currently held in mViewModel.
 */
package com.peldador.autorap.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.peldador.autorap.ui.recording.RecordingPerformanceViewModel;
import com.peldador.autorap.ui.recording.custom_view.RecordingButton;

/**
 * Fields are set once in the constructor and never reassigned, so code holding this binding can
 * keep references to its views.
 */
public abstract class ActivityRecordingPerformanceBinding extends ViewDataBinding {
  public final Group controlsGroup;

  public final AppCompatImageButton backButton;

  public final ImageView bottomIcon;

  public final Barrier bottomBarrier;

  public final ImageView centerIcon;

  public final View overlayView;

  public final AppCompatImageButton closeButton;

  public final ConstraintLayout containerLayout;

  public final View dividerView;

  public final TextView comboText;

  public final ConstraintLayout footerLayout;

  public final TextView hintText;

  public final FrameLayout leftFrame;

  public final ImageView leftIcon;

  public final TextView levelText;

  public final FrameLayout rightFrame;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final Barrier topBarrier;

  public final ImageView topIcon;

  public final TextView titleText;

  public final AppCompatImageButton muteButton;

  public final TextView pitchText;

  public final AppCompatImageButton pauseButton;

  public final RecordingButton recordButton;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton restartButton;

  public final AppCompatImageButton helpButton;

  public final ProgressBar progressBar;

  public final ProgressBar secondProgressBar;

  public final TextView scoreText;

  public final EditText lyricsEditText;

  public final TextView feedbackText;

  public final AppCompatImageButton exitButton;

  public final LottieAnimationView animationView;

  public final NestedScrollView scrollView;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageButton settingsButton;

  /**
   * Holds the binding of an included layout rather than a single view; that layout's own views are
   * reached through it.
   */
  public final CustomSwitchBinding switchBinding;

  public final View indicatorView;

  public final TextView timeText;

  public final TextView statusText;

  public final View lineView;

  public final View glowView;

  public final View shadowView;

  public final View dotView;

  public final Barrier endBarrier;

  @Bindable
  protected RecordingPerformanceViewModel mViewModel;

  /**
   * The parameters come in a different order from the field declarations, and each is assigned by
   * name, so a caller must follow this parameter order. Many parameters share a type (TextView,
   * View, AppCompatImageButton, ImageView), so swapped arguments still compile and only show up at
   * runtime as the wrong view in a field.
   */
  protected ActivityRecordingPerformanceBinding(Object _bindingComponent, View _root,
      TextView titleText, Barrier topBarrier, Barrier bottomBarrier,
      ConstraintLayout containerLayout, RecordingButton recordButton, AppCompatImageButton backButton,
      AppCompatImageButton pauseButton, AppCompatImageButton restartButton,
      AppCompatImageButton settingsButton, AppCompatImageButton muteButton,
      AppCompatImageButton helpButton, AppCompatImageButton closeButton,
      AppCompatImageButton exitButton, CoordinatorLayout coordinatorLayout,
      EditText lyricsEditText, FrameLayout leftFrame, FrameLayout rightFrame, ImageView leftIcon,
      ImageView rightIcon, ImageView topIcon, ImageView bottomIcon, ImageView centerIcon,
      Group controlsGroup, View overlayView, NestedScrollView scrollView, ProgressBar progressBar,
      ProgressBar secondProgressBar, CustomSwitchBinding switchBinding, Barrier endBarrier,
      TextView subtitleText, LottieAnimationView animationView, TextView statusText,
      ConstraintLayout footerLayout, RecyclerView recyclerView, View dividerView,
      TextView scoreText, TextView timeText, TextView levelText, TextView pitchText,
      TextView comboText, TextView hintText, TextView feedbackText, View indicatorView,
      View lineView, View glowView, View shadowView, View dotView) {
    // 22 is the number of observable slots the base class reserves for registrations made by the
    // concrete binding.
    super(_bindingComponent, _root, 22);
    this.controlsGroup = controlsGroup;
    this.backButton = backButton;
    this.bottomIcon = bottomIcon;
    this.bottomBarrier = bottomBarrier;
    this.centerIcon = centerIcon;
    this.overlayView = overlayView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.comboText = comboText;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
    this.leftFrame = leftFrame;
    this.leftIcon = leftIcon;
    this.levelText = levelText;
    this.rightFrame = rightFrame;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.topBarrier = topBarrier;
    this.topIcon = topIcon;
    this.titleText = titleText;
    this.muteButton = muteButton;
    this.pitchText = pitchText;
    this.pauseButton = pauseButton;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.restartButton = restartButton;
    this.helpButton = helpButton;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.scoreText = scoreText;
    this.lyricsEditText = lyricsEditText;
    this.feedbackText = feedbackText;
    this.exitButton = exitButton;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.settingsButton = settingsButton;
    this.switchBinding = switchBinding;
    // Ties the switch binding to this one, so its rebind requests go through this binding and it
    // executes along with it.
    setContainedBinding(this.switchBinding);
    this.indicatorView = indicatorView;
    this.timeText = timeText;
    this.statusText = statusText;
    this.lineView = lineView;
    this.glowView = glowView;
    this.shadowView = shadowView;
    this.dotView = dotView;
    this.endBarrier = endBarrier;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation must store the value there for it to
   * be returned.
   */
  public abstract void setViewModel(RecordingPerformanceViewModel viewModel);

  @Nullable
  public RecordingPerformanceViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }
}
