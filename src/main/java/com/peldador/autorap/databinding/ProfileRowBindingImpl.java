/*
 * Builds the profile row binding from an inflated view tree. Each view with an id is mapped into a
 * fixed slot, and the slots are handed to the parent constructor. The row has no variables and no
 * observed fields, so a binding pass only clears the dirty state. invalidateAll sets bit 0x1 and
 * executeBindings resets it.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

public class ProfileRowBindingImpl extends ProfileRowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slot indexes into the array that mapBindings returns. Slot
    // 0 is not listed here; the private constructor reads it as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.albumArtLayout, 1);
    sViewsWithIds.put(R.id.albumArt, 2);
    sViewsWithIds.put(R.id.tristatePlayButton, 3);
    sViewsWithIds.put(R.id.soloLayout, 4);
    sViewsWithIds.put(R.id.battleRound, 5);
    sViewsWithIds.put(R.id.songName, 6);
    sViewsWithIds.put(R.id.artistName, 7);
    sViewsWithIds.put(R.id.totalLoves, 8);
    sViewsWithIds.put(R.id.songAge, 9);
    sViewsWithIds.put(R.id.battleTimeout, 10);
  }

  public ProfileRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: the root plus the ten ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
      sViewsWithIds));
  }
  private ProfileRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields. Each cast must match the slot given to its id; for example, albumArt
    // was put at 2, so bindings[2] is cast to ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.peldador.autorap.ui.TristatePlayButton) bindings[3]
        );
    // Clears the tag on the root layout before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No views are bound, so a pass only resets the flags, and hasPendingBindings then reports
    // false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed, so no field change ever schedules a rebind.
    return false;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
