/*
 * Exposes the views of a voting image tile and four bindable values (enabled, selected, label,
 * liked) that decide padding, visibilities and label text. The concrete subclass implements each
 * setter so that it stores the value and schedules a rebind. The view fields are filled once by
 * the subclass through the constructor.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileImageVotingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageMark;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  /**
   * Together with mSelected and mLiked it decides whether the check image shows; it also picks the
   * container padding and hides the label when false.
   */
  @Bindable
  protected boolean mEnabled;

  @Bindable
  protected boolean mSelected;

  /**
   * May be null; it is passed straight to the label text when rebound.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mLiked;

  protected ProfileImageVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCheck, ImageView imageLike, ImageView imageMark,
      ConstraintLayout containerLayout, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCheck = imageCheck;
    this.imageLike = imageLike;
    this.imageMark = imageMark;
    this.containerLayout = containerLayout;
    this.countText = countText;
    this.labelText = labelText;
  }

  /**
   * The four setters are also reachable through setVariable by numeric id in the subclass.
   */
  public abstract void setEnabled(boolean enabled);

  public abstract void setSelected(boolean selected);

  public abstract void setLabel(@Nullable String label);

  public abstract void setLiked(boolean liked);
}
