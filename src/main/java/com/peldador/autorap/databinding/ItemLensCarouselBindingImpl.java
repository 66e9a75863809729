/*
 * Builds the lens carousel item binding by finding its three child views through an id table.
 * Because the layout binds no expressions, the dirty-flag cycle only records that a pass is
 * pending and clears it when the pass runs. No view is ever written to by executeBindings.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.R;

public class ItemLensCarouselBindingImpl extends ItemLensCarouselBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All three children are located by id into slots 1 to 3, with the FrameLayout root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLensThumbnail, 1);
    sViewsWithIds.put(R.id.pbLens, 2);
    sViewsWithIds.put(R.id.ivLensBorder, 3);
  }

  @NonNull
  private final FrameLayout frameRoot;

  /**
   * -1 marks a pass as pending from construction until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemLensCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLensCarouselBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable slots are needed, and the casts pick bindings[3] for the border and
    // bindings[1] for the thumbnail to match the superclass parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        );
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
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
      // The single bit 0x1 is enough because there is nothing finer to refresh.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // this layout has no bound expressions; only the flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as handled without storing the value, so callers are never told it
    // was rejected.
    return true;
  }
}
