/*
 * Keeps the tracks screen in step with a TracksViewModel: the progress bar and the empty-state
 * group follow the model's progress-state LiveData, and the empty icon and message follow the
 * model's position. Three dirty bits record what changed. 0x1 is a LiveData emission, 0x2 is a new
 * view model and 0x4 is a full invalidation. Setters and observers only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the lock and touches only the
 * views whose inputs changed.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.autorap.R;
import com.peldador.autorap.profile.ProgressStates;
import com.peldador.autorap.profile.TracksViewModel;

public class FragmentTracksBindingImpl extends FragmentTracksBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without bound expressions are placed in the bindings array through this id-to-index
    // table: recyclerView at 5 and viewProgress at 6, with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.viewProgress, 6);
  }

  @NonNull
  private final ConstraintLayout constraintRoot;

  /**
   * Starts with every bit set so a binding is pending from construction. invalidateAll then
   * narrows it to the full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentTracksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root plus six child views; the index of each slot must match the casts
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTracksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, index 0, for the progress-state LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (Group) bindings[4]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[6]
        );
    // Clears the tags on the views taken from the bindings array. recyclerView and progressView,
    // found through the id table, are left untouched.
    this.group.setTag(null);
    this.icon.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.progressBar.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to compute every view, since 0x4 passes both the 0x7 and
    // 0x6 masks.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags, because a full refresh makes any finer bits redundant.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so any other id is reported as not handled.
        return onStatesChanged((MutableLiveData<ProgressStates>) object, fieldId);
    }
    return false;
  }

  private boolean onStatesChanged(MutableLiveData<ProgressStates> ViewModelStates,
      int fieldId) {
    switch (fieldId) {
      // 0 is the id for "all properties"
      case 0: {
        synchronized(this) {
          // Only the state bit is set, so a LiveData emission refreshes visibilities but not the
          // icon or the message.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 12 is the viewModel variable, the same id announced by setViewModel's
    // notifyPropertyChanged; any other id returns false.
    if (12 == variableId) {
      setViewModel((TracksViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TracksViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is set because a new model can change both the LiveData being observed and the
      // position.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TracksViewModel ViewModel = mViewModel;
    int groupVisibility = 0;
    int progressVisibility = 0;
    int iconRes = 0;
    String emptyMessage = null;

    // Any of the three bits re-resolves the LiveData. A new or null model then swaps or drops the
    // observer held in slot 0.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<ProgressStates> ViewModelStates = ViewModel != null ? ViewModel.getProgressState() : null;
      updateLiveDataRegistration(0, ViewModelStates);

      // With no model or no emitted value the state is null, and both the progress bar and the
      // empty group end up GONE.
      ProgressStates state = ViewModelStates != null ? ViewModelStates.getValue() : null;
      progressVisibility = state == ProgressStates.LOADING ? View.VISIBLE : View.GONE;
      groupVisibility = state == ProgressStates.EMPTY ? View.VISIBLE : View.GONE;

      // Example: an emission alone gives flags 0x1, and 0x1 & 0x6 is 0, so the resources are not
      // looked up and the icon and text keep their values.
      if ((dirtyFlags & 0x6L) != 0) {
        // position 0 shows tracks, any other position battles
        boolean isTracks = (ViewModel != null ? ViewModel.getPosition() : 0) == 0;
        // A null model counts as position 0 and so shows the no-tracks message and the microphone
        // icon.
        emptyMessage = this.emptyText.getResources().getString(isTracks ? R.string.profile_no_tracks : R.string.profile_no_battles);
        iconRes = isTracks ? R.drawable.ic_gray_mic : R.drawable.ic_battle_mics_gray;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.group.setVisibility(groupVisibility);
      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapterKt.loadSrcVectorBinding(this.icon, iconRes);
      TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
    }
  }
}
