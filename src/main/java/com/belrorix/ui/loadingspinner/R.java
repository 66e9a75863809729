package com.belrorix.ui.loadingspinner;

public final class R {
    public static final class attr {
        public static final int loading_spinner_color = com.belrorix.camerakit.R.attr.loading_spinner_color;
    }

    public static final class styleable {
        public static final int[] PausableLoadingSpinnerView = com.belrorix.camerakit.R.styleable.PausableLoadingSpinnerView;
        public static final int PausableLoadingSpinnerView_loading_spinner_color = com.belrorix.camerakit.R.styleable.PausableLoadingSpinnerView_loading_spinner_color;
    }

}
