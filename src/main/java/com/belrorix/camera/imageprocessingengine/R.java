package com.belrorix.camera.imageprocessingengine;

public final class R {

    public static final class string {
        public static final int keep_res_dir_workaround = com.belrorix.camerakit.R.string.keep_res_dir_workaround;
    }
}
