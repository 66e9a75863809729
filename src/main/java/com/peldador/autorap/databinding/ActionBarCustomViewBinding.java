/*
 * Base binding for a custom action bar layout: it exposes the icon, root container and title
 * views, and the subclass fills them from the inflated view tree.
 */
package com.peldador.autorap.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.customviews.IconFontView_;

public abstract class ActionBarCustomViewBinding extends ViewDataBinding {
    public final IconFontView_ iconView;
    public final RelativeLayout container;
    public final TextView titleText;

    protected ActionBarCustomViewBinding(Object _bindingComponent, View _root, IconFontView_ iconView, RelativeLayout container, TextView titleText) {
        // The 1 reserves one observable slot, which the subclass's onFieldChange handles as index
        // 0.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
    }
}
