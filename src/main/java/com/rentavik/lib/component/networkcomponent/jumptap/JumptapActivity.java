/*
 * Shows a Jumptap interstitial full screen. Before launch the adaptor parks itself in
 * JumptapAdaptor.sJumptapAdaptor, and onCreate takes it and clears that slot, so each hand-off is
 * used once. Static fields expose the resumed instance and a showing flag, which the adaptor's
 * listener and launch check read.
 */
package com.rentavik.lib.component.networkcomponent.jumptap;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.rentavik.lib.RentavikSdk;
import com.jumptap.adtag.JtAdInterstitial;

/**
 * JumptapActivity used when we try to show interstitial.
 *
 */
public class JumptapActivity extends Activity {

    /**
     * Null when nothing was handed off; the activity then finishes at once.
     */
    private JumptapAdaptor mAdaptor;

    /* default */static Activity sJumptapActivity;

    /* default */static boolean sIsShowingNow;

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        RentavikSdk.init(this);

        mAdaptor = JumptapAdaptor.sJumptapAdaptor;
        JumptapAdaptor.sJumptapAdaptor = null;

        if (mAdaptor == null) {
            finish();
        } else {
            JtAdInterstitial adView = mAdaptor.mInterstitialView;
            // don't hold reference to prevent leaks
            mAdaptor.mInterstitialView = null;
            setContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag lets JumptapAdaptor.isAllowedToLaunch permit the next launch.
        sJumptapActivity = null;
        sIsShowingNow = false;
        super.onDestroy();
    }

    /** {@inheritDoc} */
    @Override
    protected void onResume() {
        // Registered here so the listener's onInterstitialDismissed can finish this activity.
        sJumptapActivity = this;
        super.onResume();
    }

}
