/*
 * Holds public references to the feeds screen's root layout, progress bar and recycler view, found
 * once by the generated subclass. No data variables are declared.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeedsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityFeedsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ProgressBar progressBar, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that no local observable fields are tracked, which is why the
    // subclass's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
