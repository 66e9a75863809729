/*
 * Concrete binding for the snackbar layout. mapBindings gathers the ConstraintLayout root and six
 * id'd children into a seven-slot array, which the private constructor casts and passes up. It
 * then clears the root tag, registers the binding and schedules a first rebind. No variables or
 * observed fields exist, so the dirty flag is the only state.
 */
package com.peldador.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public class ViewSnackbarBindingImpl extends ViewSnackbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 of the bindings array, with the root at 0; the casts in the constructor depend
    // on these exact numbers.
    sViewsWithIds.put(R.id.img_icon, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_subtitle, 3);
    sViewsWithIds.put(R.id.barrier, 4);
    sViewsWithIds.put(R.id.txt_message, 5);
    sViewsWithIds.put(R.id.btn_action, 6);
  }

	public ViewSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Size 7 covers the root plus the six id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ViewSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The views are passed in the order barrier (4), btn_action (6), img_icon (1), root (0),
		// txt_message (5), txt_subtitle (3), txt_title (2), so a new id needs both a slot above
		// and a place here.
		super(bindingComponent, root, (Barrier) bindings[4],
				(TextView) bindings[6],
				(ImageView) bindings[1],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[5],
				(TextView) bindings[3],
				(TextView) bindings[2]);
		// Removes the tag the mapper matched before setRootTag registers this binding on the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * The constructor's invalidateAll replaces the initial -1 with 1, so a first rebind is always
	 * pending after construction.
	 */
	private long mDirtyFlags = -1L;

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		// Nothing is bound in this layout, so a rebind only marks the binding clean.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
