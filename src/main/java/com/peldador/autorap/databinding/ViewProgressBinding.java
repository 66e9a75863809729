/*
 * Declares the progress overlay's views and its three bindable values: whether the whole overlay
 * shows, whether its texts show, and the message text. The setters are abstract so an
 * implementation can flag each change and schedule a rebind.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewProgressBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View trimmingBackground;
  @NonNull
  public final TextView trimmingText;
  @NonNull
  public final LottieAnimationView trimmingProgress;
  @NonNull
  public final TextView trimmingTitle;

  /**
   * The parameter order is background, title, progress, text, which differs from the field order.
   * Implementations pass views in this order.
   */
  protected ViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, View trimmingBackground, TextView trimmingTitle, LottieAnimationView trimmingProgress, TextView trimmingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmingBackground = trimmingBackground;
    this.trimmingText = trimmingText;
    this.trimmingProgress = trimmingProgress;
    this.trimmingTitle = trimmingTitle;
  }

  // variables
  @Bindable
  protected boolean backgroundVisible;
  @Bindable
  protected boolean textVisible;
  @Bindable
  protected String message;
  public abstract void setTextVisible(boolean textVisible);
  public abstract void setBackgroundVisible(boolean backgroundVisible);
  public abstract void setMessage(@Nullable String message);
}
