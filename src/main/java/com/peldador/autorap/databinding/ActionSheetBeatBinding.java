/*
 * Base binding for the beat action sheet: it holds the bindable view model, which the subclass
 * stores in setViewModel and reads on each click, and the 0 passed up means it has no observed
 * fields.
 */
package com.peldador.autorap.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.feed.ActionSheetViewModel;

public abstract class ActionSheetBeatBinding extends ViewDataBinding {
    @Bindable
    protected ActionSheetViewModel viewModel;

    public abstract void setViewModel(ActionSheetViewModel actionSheetViewModel);

    protected ActionSheetBeatBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
