/*
 * Concrete binding for the bottom-sheet layout. The public constructor collects the views with
 * mapBindings and hands the array to the private one, which fills the base fields and schedules a
 * first rebind. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.peldador.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public class ViewBottomsheetBindingImpl extends ViewBottomsheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts grp_bottom_sheet at index 1 of the bindings array, with the root at 0; that is why the
    // array size below is 2.
    sViewsWithIds.put(R.id.grp_bottom_sheet, 1);
  }

	public ViewBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ViewBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (LinearLayout) bindings[1], (CoordinatorLayout) bindings[0]);
		// Clears the root's layout tag, already matched by the mapper, before setRootTag registers
		// this binding on the root.
		this.coordinatorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
	 * with 1.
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
