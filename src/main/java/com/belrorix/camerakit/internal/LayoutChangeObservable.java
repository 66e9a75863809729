package com.belrorix.camerakit.internal;

import android.view.View;

public final class LayoutChangeObservable extends i86 {
    public final View view;

    public LayoutChangeObservable(View view) {
        wk4.d(view, "view");
        this.view = view;
    }

    @Override  // com.belrorix.camerakit.internal.i86
    public final void c(nh6 observer) {
        wk4.d(observer, "observer");
        if(mp6.a(observer)) {
            mn8 listener = new mn8(this.view, observer);
            observer.a(listener);
            this.view.addOnLayoutChangeListener(listener);
        }
    }
}
