package com.dalmenix.sdk.nlo;

public final class R {

    public final static class string {
        public static final int dalmenix_sdk_place_holder =
                com.belrorix.camerakit.R.string.dalmenix_sdk_place_holder;

        public static final int dalmenix_sdk_api_place_holder =
                com.belrorix.camerakit.R.string.dalmenix_sdk_api_place_holder;

        public static final int keep_res_dir_workaround =
                com.belrorix.camerakit.R.string.keep_res_dir_workaround;
    }

    public final static class font {
        public static final int avenir_next_bold =
                com.belrorix.camerakit.R.font.avenir_next_bold;
        public static final int avenir_next_demi_bold =
                com.belrorix.camerakit.R.font.avenir_next_demi_bold;
        public static final int avenir_next_demi_bold_italic =
                com.belrorix.camerakit.R.font.avenir_next_demi_bold_italic;
        public static final int avenir_next_medium =
                com.belrorix.camerakit.R.font.avenir_next_medium;
        public static final int avenir_next_regular =
                com.belrorix.camerakit.R.font.avenir_next_regular;
    }
}
