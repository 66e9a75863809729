/*
 * Declares the binding for a two-image switch: the two ImageView fields are fixed at construction,
 * the checked flag is bindable, and a subclass decides how setChecked reaches the views.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CustomSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOn;

  @NonNull
  public final ImageView imageOff;

  @Bindable
  protected boolean mChecked;

  protected CustomSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOn, ImageView imageOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOn = imageOn;
    this.imageOff = imageOff;
  }

  public abstract void setChecked(boolean checked);
}
