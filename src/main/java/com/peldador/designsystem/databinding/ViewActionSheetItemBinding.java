/*
 * Abstract data binding for the view_action_sheet_item layout. It exposes the root container, the
 * icon, the text wrapper and the title as final fields. The inflate methods pass the caller's
 * parent and attach flag to ViewDataBinding.inflateInternal, and ViewActionSheetItemBindingImpl
 * supplies the views.
 */
package com.peldador.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldador.designsystem.R;

public abstract class ViewActionSheetItemBinding extends ViewDataBinding {

    @NonNull
    public static ViewActionSheetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return ViewActionSheetItemBinding.inflateWithComponent(inflater, root
                , attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActionSheetItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout parameters, and a null root gives none.
        return (ViewActionSheetItemBinding) ViewDataBinding.inflateInternal(inflater, /* Layout */
                R.layout.view_action_sheet_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Custom icon view found through R.id.icon.
     */
    @NonNull
    public final com.peldador.designsystem.DSIcon icon;
    /**
     * Root LinearLayout of the item, passed from slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * LinearLayout found through R.id.text_content.
     */
    @NonNull
    public final android.widget.LinearLayout textContent;
    /**
     * Custom text view found through R.id.title.
     */
    @NonNull
    public final com.peldador.designsystem.DSTextView title;

    /**
     * The view parameters come in the order container, icon, textContent, title. This differs from
     * the field order, and the subclass's casts of bindings[0] to bindings[3] follow the parameter
     * order.
     */
    protected ViewActionSheetItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , @NonNull android.widget.LinearLayout container
            , @NonNull com.peldador.designsystem.DSIcon icon
            , @NonNull android.widget.LinearLayout textContent
            , @NonNull com.peldador.designsystem.DSTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.textContent = textContent;
        this.title = title;
    }
}
