package com.belrorix.camerakit.internal;

import java.net.URISyntaxException;

public class zl4 {
    public zl4() {
    }

    public zl4(URISyntaxException p0) { // LCTODO
    }


}
