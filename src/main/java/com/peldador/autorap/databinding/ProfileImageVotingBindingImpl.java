/*
 * Drives a voting tile from four flags and one string. Each setter stores its value, ORs in its
 * own dirty bit, announces the property id and requests a rebind. The bits are 0x1 liked, 0x2
 * enabled, 0x4 label, 0x8 selected and 0x10 full refresh. executeBindings tests masks built from
 * these bits and applies only the view updates whose inputs changed.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.peldador.autorap.R;

public class ProfileImageVotingBindingImpl extends ProfileImageVotingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imageMark is found by id, at slot 6; it is therefore the one child whose tag the
    // constructor leaves alone.
    sViewsWithIds.put(R.id.imageMark, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProfileImageVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ProfileImageVotingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.imageCheck.setTag(null);
    this.imageLike.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout.setTag(null);
    this.countText.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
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
      // 0x10 is included in every mask below, so a full refresh recomputes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Ids 5, 13, 9 and 4 are the same ones setVariable maps back to these setters.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLiked(boolean Liked) {
    this.mLiked = Liked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are snapshotted and cleared under the lock so setters running during the pass
      // schedule another one.
      mDirtyFlags = 0;
    }
    boolean Liked = mLiked;
    boolean Enabled = mEnabled;
    String Label = mLabel;
    boolean Selected = mSelected;
    float padding = 0.0f;
    int labelVisibility = 0;
    int selectedVisibility = 0;
    int checkVisibility = 0;

    if ((dirtyFlags & 0x12L) != 0) {
      // Example: Enabled true yields base_39 padding and a visible label; false yields base_1
      // padding and a GONE label.
      padding = this.containerLayout.getResources().getDimension(Enabled ? R.dimen.base_39 : R.dimen.base_1);
      labelVisibility = Enabled ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      selectedVisibility = Selected ? View.VISIBLE : View.GONE;
    }
    // 0x1b covers liked, enabled, selected and full refresh. With Selected false, Liked true and
    // Enabled false, the check shows. INVISIBLE keeps its space in the layout, unlike the GONE
    // used for the other views.
    if ((dirtyFlags & 0x1bL) != 0) {
      // shown when selected, or when liked while not enabled
      checkVisibility = (Selected || (Liked && !Enabled)) ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      this.imageCheck.setVisibility(checkVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.imageLike.setVisibility(selectedVisibility);
      this.countText.setVisibility(selectedVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      ViewBindingAdapter.setPadding(this.containerLayout, padding);
      this.labelText.setVisibility(labelVisibility);
    }
    // 0x14 means only a label change or a full refresh rewrites the text.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, Label);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      // A null value for a Boolean id throws NullPointerException when unboxed; any unknown id
      // returns false.
      setSelected((Boolean) variable);
    } else if (13 == variableId) {
      setLiked((Boolean) variable);
    } else if (9 == variableId) {
      setLabel((String) variable);
    } else if (4 == variableId) {
      setEnabled((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
