/*
 * Builds the single performance item binding by locating twelve child views through an id table
 * and passing them to the superclass constructor. It has no bound expressions or observed fields,
 * so the dirty flags only mark a pending pass. executeBindings clears them without changing any
 * view.
 */
package com.peldador.autorap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.ui.roundedimageview.RoundedImageView;
import com.peldador.autorap.R;

public class PerformanceSingleItemBindingImpl extends PerformanceSingleItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every child is found by id into slots 1 to 12; slot 0 holds the ConstraintLayout root, hence
    // the thirteen slots in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardViewCoverArt, 1);
    sViewsWithIds.put(R.id.cardViewAvatar, 2);
    sViewsWithIds.put(R.id.imageViewShadow, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
    sViewsWithIds.put(R.id.textViewLyrics, 5);
    sViewsWithIds.put(R.id.textViewViewCount, 6);
    sViewsWithIds.put(R.id.textViewHearts, 7);
    sViewsWithIds.put(R.id.imageViewAvatar, 8);
    sViewsWithIds.put(R.id.imageViewBattleImage, 9);
    sViewsWithIds.put(R.id.imageViewLvl, 10);
    sViewsWithIds.put(R.id.textViewComments, 11);
    sViewsWithIds.put(R.id.imageViewComments, 12);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PerformanceSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PerformanceSingleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must line up with the superclass constructor's parameter order; each cast fails
    // with ClassCastException if the view at that slot has another type.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (RoundedImageView) bindings[8]
        , (RoundedImageView) bindings[11]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since none of the child views came from tag mapping.
    this.rootLayout.setTag(null);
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
      // Setting just 0x1 is enough for hasPendingBindings to report true until the next pass.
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
    // Any id is reported as handled and nothing is stored.
    return true;
  }
}
