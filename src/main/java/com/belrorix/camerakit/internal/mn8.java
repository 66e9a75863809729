package com.belrorix.camerakit.internal;

import android.view.View;

public class mn8 {
    public mn8() {
    }

    public mn8(View p0, nh6 p1) { // LCTODO
    }


}
