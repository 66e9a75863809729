/*
 * Exposes the video trim screen's views as final fields: player, player guideline, thumbnails
 * strip, action bar, divider, timer and title texts. It also holds the VideoTrimViewModel the
 * layout is bound to. Subclasses implement setViewModel so that assigning a model schedules a
 * rebind. getViewModel returns the last model set, or null.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.peldador.autorap.customviews.ActionBarCustomView;
import com.peldador.autorap.customviews.ThumbnailsView;
import com.peldador.autorap.ui.video.VideoTrimViewModel;

public abstract class VideoTrimLayoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ActionBarCustomView actionBar;
  @NonNull
  public final View divider;
  @NonNull
  public final Guideline playerGuideline;
  @NonNull
  public final SimpleExoPlayerView playerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView timerText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ThumbnailsView thumbnails;

  /**
   * The parameter order differs from the field order, so a subclass must pass the views in the
   * constructor's order, not the declaration order.
   */
  protected VideoTrimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleExoPlayerView playerView, Guideline playerGuideline, ConstraintLayout rootLayout, View divider, ThumbnailsView thumbnails, TextView timerText, ActionBarCustomView actionBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.divider = divider;
    this.playerGuideline = playerGuideline;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.timerText = timerText;
    this.titleText = titleText;
    this.thumbnails = thumbnails;
  }

  // variables
  @Bindable
  protected VideoTrimViewModel viewModel;
  /**
   * Implementations store the model in viewModel and request a rebind. null is accepted.
   */
  public abstract void setViewModel(@Nullable VideoTrimViewModel viewModel);

  @Nullable
  public VideoTrimViewModel getViewModel() {
    return viewModel;
  }
}
