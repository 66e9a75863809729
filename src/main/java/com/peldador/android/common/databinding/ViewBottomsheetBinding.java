/*
 * Base type for the bottom-sheet layout's binding, exposing its CoordinatorLayout root and the
 * LinearLayout grpBottomSheet as final fields set once in the constructor.
 */
package com.peldador.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBottomsheetBinding extends ViewDataBinding {
  public final LinearLayout grpBottomSheet;

  public final CoordinatorLayout coordinatorLayout;

  protected ViewBottomsheetBinding(Object _bindingComponent, View _root,
      LinearLayout grpBottomSheet, CoordinatorLayout coordinatorLayout) {
    // The 0 is the count of observed local fields; none are tracked.
    super(_bindingComponent, _root, 0);
    this.grpBottomSheet = grpBottomSheet;
    this.coordinatorLayout = coordinatorLayout;
  }
}
