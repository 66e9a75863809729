/*
 * Gives typed, final access to every view in the fullscreen player item layout, together with a
 * bindable FullScreenPlayerItemModel. The concrete subclass builds the binding, hands each view to
 * the protected constructor and implements setModel. The static inflate methods build the binding
 * from R.layout.fullscreen_player_item. Code that shows a player item typically inflates it and
 * then supplies a model before the bindings run.
 */
package com.peldador.autorap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;
import com.peldador.autorap.feed.FullScreenPlayerItemModel;

public abstract class FullscreenPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final CardView thumbnailCard;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final AppCompatTextView viewCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView lyricsText;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView captionText;

  @Bindable
  protected FullScreenPlayerItemModel mModel;

  /**
   * The order of the view parameters must match the order in which the subclass casts its bindings
   * array. A swapped pair of the same type would compile but wire the wrong view into a field.
   */
  protected FullscreenPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Group controlsGroup, Button actionButton, CardView coverCard,
      CardView avatarCard, CardView thumbnailCard, ImageView coverImage, TextView titleText,
      AppCompatImageView playIcon, SeekBar progressSeekBar, ConstraintLayout contentLayout,
      Group secondaryGroup, ImageButton playButton, ImageButton nextButton, ImageView rewindButton,
      ImageView likeIcon, ConstraintLayout bottomLayout, ImageView userAvatar, TextView userName,
      ProgressBar loadingBar, ImageView commentIcon, ImageView shareIcon, ImageView moreIcon,
      ImageView badgeIcon, ImageView actionIcon, AppCompatTextView durationText, TextView elapsedText,
      TextView likeCountText, TextView commentCountText, TextView shareCountText,
      AppCompatTextView viewCountText, TextView dateText, TextView descriptionText,
      TextView tagText, TextView scoreText, TextView rankText, AppCompatTextView authorText,
      AppCompatTextView lyricsText, VideoView videoView, View overlayView, ImageView posterImage,
      TextView captionText) {
    // The base class must be set up before the fields are assigned. _localFieldCount tells it how
    // many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.controlsGroup = controlsGroup;
    this.actionButton = actionButton;
    this.coverCard = coverCard;
    this.avatarCard = avatarCard;
    this.thumbnailCard = thumbnailCard;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.progressSeekBar = progressSeekBar;
    this.contentLayout = contentLayout;
    this.secondaryGroup = secondaryGroup;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.rewindButton = rewindButton;
    this.likeIcon = likeIcon;
    this.bottomLayout = bottomLayout;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.loadingBar = loadingBar;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.badgeIcon = badgeIcon;
    this.actionIcon = actionIcon;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.viewCountText = viewCountText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.tagText = tagText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.authorText = authorText;
    this.lyricsText = lyricsText;
    this.videoView = videoView;
    this.overlayView = overlayView;
    this.posterImage = posterImage;
    this.captionText = captionText;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed by the
   * annotation.
   */
  public abstract void setModel(@Nullable FullScreenPlayerItemModel model);

  @Nullable
  public FullScreenPlayerItemModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FullscreenPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while fullscreen_player_item is the layout bound to this class; a
    // different layout would fail here with ClassCastException.
    return (FullscreenPlayerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fullscreen_player_item, root, attachToRoot, bindingComponent);
  }
}
