/*
 * Holds typed references to the six views of the tracks screen and the TracksViewModel that drives
 * them. The concrete subclass fills every view field through the constructor and implements
 * setViewModel. Callers use the public final fields directly, so each one is fixed once the
 * binding is built.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.autorap.profile.TracksViewModel;

public abstract class FragmentTracksBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View progressView;

  @Bindable
  protected TracksViewModel mViewModel;

  protected FragmentTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView icon, ProgressBar progressBar, RecyclerView recyclerView,
      TextView emptyText, View progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.icon = icon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.progressView = progressView;
  }

  /**
   * Implementations must store the model and schedule a rebind; null is accepted and makes the
   * bound views fall back to their no-model values.
   */
  public abstract void setViewModel(@Nullable TracksViewModel viewModel);

  @Nullable
  public TracksViewModel getViewModel() {
    return mViewModel;
  }
}
