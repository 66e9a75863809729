package com.belrorix.camerakit.internal;

import android.view.View;

/** Holds the view of one list item. */
public abstract class ViewHolderBase {
    public final View view;

    public ViewHolderBase(View view, int flags) {
        this.view = view;
    }
}
