/*
 * Full-screen store activity that lists products through a plain PurchaseAdapter, under a nav bar
 * headed with the become-VIP title and above linked explanatory text. On creation it sets up the
 * ad vendors, shows an offer wall if the launching intent sets showAdOnCreate, and logs a store
 * page view. While resumed it listens for BALANCE_UPDATE_EVENT and toasts any amount gained since
 * the resume. Each onResume registers a fresh observer and onPause removes it.
 */
package com.peldador.autorap.ui;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.peldador.android.ads.AdVendorManager;
import com.peldador.android.ads.networks.AdVendor;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.ads.AdVendorManagerConfig;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

public class PurchaseActivity extends BillingActivity {

    // ------------------------------------------------------
    // UI ELEMENTS
    // ------------------------------------------------------
    protected NavBarLayout navBar;

    // ------------------------------------------------------
    // DATA
    // ------------------------------------------------------
    private Observer balanceObserver;

    // ------------------------------------------------------
    // MANDATORY IMPLEMENTATION FROM BILLING ACTIVITY
    // ------------------------------------------------------
    @Override
    protected final PurchaseAdapter createPurchaseAdapter() {
        return new PurchaseAdapter(this, billing);
    }

    // ------------------------------------------------------
    // APPLICATION LIFE CYCLE
    // ------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.products);

        setupBillingViews();

        MiscUtils.setHtmlTextWithLinks(
            (TextView) findViewById(R.id.txtProductExplanatoryMessage),
            R.string.paywall_explanatory_message_body,
            UserManager.getInstance().getTermsOfServiceUrl(),
            UserManager.getInstance().getPrivacyPolicyUrl()
        );

        ((TextView) findViewById(R.id.description_text)).setTypeface(TypefaceUtils.getGothamBookFont(getApplicationContext()));

        // Ad vendors are set up before the optional offer wall below tries to show an ad.
        AdVendorManagerConfig.initAdVendors(this);

        navBar = (NavBarLayout) findViewById(R.id.nav_bar_layout);
        navBar.setHeaderText(getResources().getString(R.string.become_vip));

        Bundle extras = getIntent().getExtras();

        // Show the offer wall right away when the caller asked for it
        if ((extras != null) && extras.getBoolean("showAdOnCreate", false)) {
            // The earn-view analytics event is logged when the ad actually starts, with the name
            // of the vendor serving it.
            AdVendorManager.getInstance().showAd(this, AdVendor.AdType.OFFER_WALL, new AdVendor.ShowAdCallback() {

                @Override
                public final void showAdStarted(AdVendor vendor) {
                    Analytics.logEarnViewShown(Analytics.EarnVC.OFFER_WALL, vendor.getVendorName());
                }
            });
        }

        EventLogger2.getInstance().logEvent("store_pgview", null, AnalyticsHelper.getShareReferrer().name(), null, AnalyticsHelper.getAnalyticsId(), Util.getAudioRoute(), true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The balance at resume is the baseline for every reward toast until the next resume.
        final int balanceBefore = BalanceManager.getInstance().getBalance();
        balanceObserver = (observable, o) -> onBalanceUpdated(balanceBefore, observable, o);
        // The observer is registered before refreshBalance so that the update triggered by the
        // refresh is caught.
        NotificationCenter.getInstance().addObserver("BALANCE_UPDATE_EVENT", balanceObserver);

        BalanceManager.getInstance().refreshBalance();
        navBar.resetChoices();
    }

    private void onBalanceUpdated(int balanceBefore, Observable observable, Object data) {
        runOnUiThread(() -> showRewardToast(balanceBefore));
    }

    // Shows the amount gained since the given balance, if any
    private void showRewardToast(int balanceBefore) {
        int balanceNow = BalanceManager.getInstance().getBalance();
        // For example, a baseline of 50 and a balance of 80 formats 30 into purchase_reward. A
        // later update to 90 shows 40, because the baseline stays fixed. An equal or lower balance
        // shows nothing.
        if (balanceNow > balanceBefore) {
            int reward = balanceNow - balanceBefore;
            Toast rewardToast = Toast.makeText(this, MessageFormat.format(getString(R.string.purchase_reward), reward), Toast.LENGTH_SHORT);
            rewardToast.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the same instance that onResume added, so no balance toasts appear while the
        // activity is paused.
        NotificationCenter.getInstance().removeObserver("BALANCE_UPDATE_EVENT", balanceObserver);
    }

}
