/*
 * Base type for the empty-state layout, whose only exposed view is its FrameLayout root.
 */
package com.peldador.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  protected ViewEmptyBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
