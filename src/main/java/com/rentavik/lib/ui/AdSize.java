package com.rentavik.lib.ui;

/**
 * Size of the rentavik view in pixels, as reported to the client on a size change.
 */
public class AdSize {

    private final int mHeight;
    private final int mWidth;

    public AdSize(final int height, final int width) {
        mHeight = height;
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
