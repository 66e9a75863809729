package com.belrorix.camerakit.support.widget.snapbutton;

public final class R {

    public static final class attr {
        public static final int expandDuration = 2130968933;
        public static final int progressCycleEndCapture = 2130969228;
        public static final int progressCycleRepeatCount = 2130969229;
        public static final int progressDuration = 2130969230;
        public static final int strokeColor = 2130969319;
        public static final int strokeColorActivated = 2130969320;
        public static final int strokeWidth = 2130969321;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int SnapButtonView_expandDuration = 0;
        public static final int SnapButtonView_progressCycleEndCapture = 1;
        public static final int SnapButtonView_progressCycleRepeatCount = 2;
        public static final int SnapButtonView_progressDuration = 3;
        public static final int SnapButtonView_strokeColor = 4;
        public static final int SnapButtonView_strokeColorActivated = 5;
        public static final int SnapButtonView_strokeWidth = 6;
        public static final int[] SnapButtonView = {R.attr.expandDuration, R.attr.progressCycleEndCapture, R.attr.progressCycleRepeatCount, R.attr.progressDuration, R.attr.strokeColor, R.attr.strokeColorActivated, R.attr.strokeWidth};

        private styleable() {
        }
    }

    private R() {
    }
}
