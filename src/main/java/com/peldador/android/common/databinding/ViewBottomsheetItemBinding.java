/*
 * Base type for one bottom-sheet row. It exposes the root, text group, icon, title and subtitle
 * views as final fields and adds a static inflate that builds a row inside a parent.
 */
package com.peldador.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.android.common.R;

public abstract class ViewBottomsheetItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout grpTextContent;

  public final ImageView imgIcon;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  protected ViewBottomsheetItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, LinearLayout grpTextContent, ImageView imgIcon, TextView txtSubtitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.grpTextContent = grpTextContent;
    this.imgIcon = imgIcon;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

	// Inflates the item and attaches it to the given parent.
	public static ViewBottomsheetItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
		// Binds with the default component held by DataBindingUtil rather than one supplied by the
		// caller.
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		// The cast relies on DataBinderMapperImpl producing a ViewBottomsheetItemBindingImpl for
		// view_bottomsheet_item.
		return (ViewBottomsheetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottomsheet_item, root, true, component);
	}
}
