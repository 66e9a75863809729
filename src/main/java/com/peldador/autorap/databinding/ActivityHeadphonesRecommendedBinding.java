/*
 * Holds the headphones-recommended screen's button, two images and two texts, plus a bindable
 * click listener. The generated subclass supplies the setter and attaches it to the button.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityHeadphonesRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton recommendedButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass forwards button clicks to this listener at click time, so it may be null or
   * changed after binding.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ActivityHeadphonesRecommendedBinding(Object _bindingComponent, View _root,
      MaterialButton recommendedButton, ImageView backgroundImage, ImageView foregroundImage,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.recommendedButton = recommendedButton;
    this.backgroundImage = backgroundImage;
    this.foregroundImage = foregroundImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the listener and request a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // This returns the listener last given to setClickListener, or null if none has been set.
    return clickListener;
  }
}
