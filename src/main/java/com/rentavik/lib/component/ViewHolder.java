package com.rentavik.lib.component;

import android.view.View;

/**
 * The views a controller made: the one to show now and the one kept for a precache request.
 */
final class ViewHolder {

    private View mAdView;

    private View mPrecachedAdView;

    View getAdView() {
        return mAdView;
    }

    void setAdView(final View adView) {
        mAdView = adView;
    }

    View getPrecachedAdView() {
        return mPrecachedAdView;
    }

    void setPrecachedAdView(final View precachedAdView) {
        mPrecachedAdView = precachedAdView;
    }

    @Override
    public String toString() {
        return "ViewHolder [adView=" + mAdView + ", precachedAdView=" + mPrecachedAdView + "]";
    }
}
