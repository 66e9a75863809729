/*
 * Concrete binding for a bottom-sheet row. mapBindings locates the root and four id'd children,
 * the private constructor hands them to the base type, and then it schedules a first rebind. No
 * variables are bound, so the dirty flag is the only state.
 */
package com.peldador.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public class ViewBottomsheetItemBindingImpl extends ViewBottomsheetItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 4 in the bindings array, with the root at 0. The constructor casts by these
    // numbers, so both places must change together; for example, txt_subtitle is 4 and becomes
    // txtSubtitle.
    sViewsWithIds.put(R.id.img_icon, 1);
    sViewsWithIds.put(R.id.grp_text_content, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.txt_subtitle, 4);
  }

	public ViewBottomsheetItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Size 5 covers the root plus the four id'd views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ViewBottomsheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not index order: root 0, grpTextContent
		// 2, imgIcon 1, txtSubtitle 4, txtTitle 3.
		super(bindingComponent, root, (LinearLayout) bindings[0],
				(LinearLayout) bindings[2],
				(ImageView) bindings[1],
				(TextView) bindings[4],
				(TextView) bindings[3]);
		// Clears the layout tag the mapper matched before setRootTag registers this binding on the
		// root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Only zero and nonzero matter; invalidateAll sets 1 and executeBindings resets it to 0.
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
