package com.belrorix.lenses.resources;

public final class R {

    public static final class string {

        public static final int lenses_discover = com.belrorix.camerakit.R.string.lenses_discover;
    }
}
