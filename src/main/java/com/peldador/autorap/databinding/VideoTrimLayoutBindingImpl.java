/*
 * Binds the video trim screen to VideoTrimViewModel, driving an included progress overlay from the
 * model's loading LiveData. setViewModel and LiveData changes set dirty bits and request a rebind.
 * executeBindings then reads the LiveData value, re-registers the observer, pushes the visibility
 * into the overlay binding and runs the overlay's own pending work. The dirty bits are 0x1 for an
 * observed LiveData change, 0x2 for a new view model and 0x4 for a full invalidation. The overlay
 * is a contained binding, so the lifecycle owner, invalidation and pending checks are all
 * forwarded to it.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldador.autorap.R;
import com.peldador.autorap.ui.video.VideoTrimViewModel;

public class VideoTrimLayoutBindingImpl extends VideoTrimLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots. The view in slot 0 includes R.layout.view_progress, whose binding mapBindings
    // places in slot 1 instead of a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"view_progress"}, new int[] {1}, new int[] {R.layout.view_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363279, 2);
    sViewsWithIds.put(2131362222, 3);
    sViewsWithIds.put(R.id.playerGuideline, 4);
    sViewsWithIds.put(2131363168, 5);
    sViewsWithIds.put(R.id.tvTimer, 6);
    sViewsWithIds.put(2131363280, 7);
    sViewsWithIds.put(2131362935, 8);
  }

  @Nullable
  private final ViewProgressBinding viewProgress;

  public VideoTrimLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
      sViewsWithIds));
  }
  private VideoTrimLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed field: slot 0 holds the LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (com.peldador.autorap.customviews.ThumbnailsView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.peldador.autorap.customviews.ActionBarCustomView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.viewProgress = (com.peldador.autorap.databinding.ViewProgressBinding) bindings[1];
    // Registers the overlay as a child binding of this one.
    setContainedBinding(this.viewProgress);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the overlay's observations follow the same lifecycle as this screen.
      viewProgress.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTrimmingLiveData(MutableLiveData<Boolean> androidxLifecycleMutableLiveDataBoolean, int fieldId) {
    // Only field id 0 marks the LiveData bit. Other ids return false and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VideoTrimViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Notifies listeners of the property, then requests a rebind so the new model's LiveData is
    // read and observed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set by changes that arrive during
      // the pass are kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // dynamic value lookups
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTrimming = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTrimming = null;
    com.peldador.autorap.ui.video.VideoTrimViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelIsTrimmingGet = null;

    // Mask 0x7 covers all three bits, so any change recomputes the overlay visibility.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingLiveData()
                    viewModelIsTrimming = viewModel.getLoadingLiveData();
                }
        // Switches the observation in slot 0 to the current LiveData, or stops observing when the
        // model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelIsTrimming);


                // A null model, null LiveData or null value all become false after safeUnbox; a
                // value of TRUE becomes true.
                if (viewModelIsTrimming != null) {
                    // read viewModel.isTrimming().getValue()
                    viewModelIsTrimmingGet = viewModelIsTrimming.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTrimming().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTrimming = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTrimmingGet);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // true shows the overlay's root and false sets it to GONE, through ViewProgressBindingImpl's
      // visibility mapping.
      this.viewProgress.setBackgroundVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTrimming);
    }
    // Bit 0x4 is set only by invalidateAll, so text visibility and the processing message are
    // pushed on a full invalidation, not on each model change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.viewProgress.setTextVisible(true);
      this.viewProgress.setMessage(getRoot().getResources().getString(R.string.trimming_processing_title));
    }
    // Runs the overlay's pending bindings in this same pass, so the values just set reach its
    // views.
    ViewDataBinding.executeBindingsOn(viewProgress);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending when only the overlay has changes not yet applied.
    if (viewProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped. The overlay is invalidated
      // separately below.
      dirtyFlags = 0x4L;
    }
    viewProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 12 is the id setViewModel notifies
    if (12 == variableId) {
      // A value that is neither null nor a VideoTrimViewModel under id 12 throws
      // ClassCastException.
      setViewModel((VideoTrimViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field: the loading LiveData registered in executeBindings.
        return onChangeTrimmingLiveData((MutableLiveData<Boolean>) variable, fieldId);
    }
    return false;
  }
}
