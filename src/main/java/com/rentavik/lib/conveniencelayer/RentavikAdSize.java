package com.rentavik.lib.conveniencelayer;

/**
 * Standard banner sizes. The text form, such as "320x50", is the size code sent to the server.
 */
public enum RentavikAdSize {
    BANNER_320X50(320, 50),
    BANNER_300X250(300, 250),
    BANNER_468X60(468, 60),
    BANNER_728X90(728, 90);

    private final int mWidth;
    private final int mHeight;

    RentavikAdSize(final int width, final int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** @return the size of a code such as "728x90" (any letter case), or null for another code */
    public static RentavikAdSize parseAdSize(final String code) {
        for (final RentavikAdSize size : values()) {
            if (size.toString().equalsIgnoreCase(code)) {
                return size;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
