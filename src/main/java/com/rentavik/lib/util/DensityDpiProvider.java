package com.rentavik.lib.util;

import android.util.DisplayMetrics;

public final class DensityDpiProvider {

    public static final String HIGH = "High";
    public static final String LOW = "Low";
    public static final String MEDIUM = "Medium";
    public static final String XHIGH = "XHigh";

    private static String sDefaultDensityValue = LOW;

    private DensityDpiProvider() {
        super();
    }

    /**
     * Returns one of {@link #XHIGH}, {@link #HIGH}, {@link #MEDIUM}, {@link #LOW}
     * for the display density or the default value if it is not resolvable.
     * 
     * @param metrics
     *                display metrics
     * @return density name
     */
    public static String getDisplayDensity(final DisplayMetrics metrics) {
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_XHIGH:
                return XHIGH;
            case DisplayMetrics.DENSITY_HIGH:
                return HIGH;
            case DisplayMetrics.DENSITY_MEDIUM:
                return MEDIUM;
            case DisplayMetrics.DENSITY_LOW:
                return LOW;
            default:
                return sDefaultDensityValue;
        }
    }

    /**
     * Sets default density to be used when the display density is not resolvable.
     * Unknown values are ignored.
     * 
     * @param defaultDpi
     *            to be used by network components.
     */
    public static void setDefaultDensityValue(final String defaultDpi) {
        if (defaultDpi.equals(LOW)
                || defaultDpi.equals(MEDIUM)
                || defaultDpi.equals(HIGH)
                || defaultDpi.equals(XHIGH)) {
            sDefaultDensityValue = defaultDpi;
        }
    }

}
