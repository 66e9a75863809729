package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewStub;

/** A view inflated from a stub of its parent on first use. */
public final class LoadingSpinner {
    public final View parent;
    public final int stubId;
    public final int viewId;
    public View inflatedView;

    public LoadingSpinner(View parent, int stubId, int viewId) {
        this.parent = parent;
        this.stubId = stubId;
        this.viewId = viewId;
    }

    /** The view, inflated from the stub the first time. */
    public final View view() {
        View view = this.inflatedView;
        if (view == null) {
            View stub = this.parent.findViewById(this.stubId);
            view = stub instanceof ViewStub ? ((ViewStub) stub).inflate() : this.parent.findViewById(this.viewId);
            this.inflatedView = view;
        }
        return view;
    }
}
