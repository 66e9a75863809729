package com.belrorix.camerakit.internal;

import android.view.View;

public class mn8 {
    public final View a;
    public final nh6 b;

    public mn8(View a, nh6 b) {
        this.a = a;
        this.b = b;
    }


}
