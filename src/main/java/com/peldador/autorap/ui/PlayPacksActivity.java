/*
 * Shows the store screen where the user buys subscription play packs or earns free plays, and
 * keeps the shown play total in step with the balance. onCreate builds two lists: the billing
 * listener's callbacks fill and enable the subscription list, while the free-offer list is filled
 * at once. Row clicks log an analytics event and, when the network is up, start a subscription
 * purchase or open the Tapjoy offer wall. onResume records the balance, syncs it and toasts any
 * gain. Activity results go to the billing instance first, and both close paths destroy that
 * instance before leaving.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.foound.widget.AmazingListView;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.purchases.BillingListener;
import com.peldador.android.purchases.Consts;
import com.peldador.android.purchases.GoogleV3Billing;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.PlayPack;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Tapjoy;
import com.peldador.autorap.Util;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.FontUtils;
import com.tapjoy.TapjoyConnect;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a UI for managing play credit purchases from within the application
 */
public class PlayPacksActivity extends Activity {
    private static final String TAG = PlayPacksActivity.class.getName();
    /**
     * Receives billing callbacks. It fills, enables or refreshes mSubsAdapter and looks up
     * captions in it, so it depends on onCreate having set that field first.
     */
    private PlayPacksBillingListener mBillingListener;
    /**
     * Holds the subscription packs, which are filled only when onBillingSupported reports true.
     * The purchase callbacks look up button captions in it by product ID.
     */
    private PlayPacksAdapter mSubsAdapter;
    /**
     * Holds the free offers, which are filled and enabled in onCreate; a clicked row is acted on
     * by its productID.
     */
    private PlayPacksAdapter mFreesAdapter;

    /**
     * Intent extra key. When the launching intent sets it to true, onCreate opens the Tapjoy offer
     * wall at once; a missing extra reads as false.
     */
    public static final String SHOW_AD_ON_CREATE = "showAdOnCreate";

    AmazingListView m_playPacksList;
    AmazingListView m_freePacksList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.play_packs);
        // Initialize Google billing interface
        mBillingListener = new PlayPacksBillingListener();
        // Subscription packs list
        mSubsAdapter = new PlayPacksAdapter(this);
        // The listener's callbacks fill and enable the subscription list once billing support and
        // prices are known; the billing library may answer at once, so the list comes first.
        GoogleV3Billing.getInstance().create(this, mBillingListener);
        m_playPacksList = (AmazingListView)findViewById(R.id.listPlayPacks);
        m_playPacksList.setAdapter(mSubsAdapter);
        m_playPacksList.setOnItemClickListener(mSubscriptionsClickListener);

        TextView header1Text = (TextView)findViewById(R.id.playPackSubHeaderRowText);
        header1Text.setText(R.string.unlock_all_songs_title);
        header1Text.setTypeface(FontUtils.getRegularFont());

        // Free offers list
        mFreesAdapter = new PlayPacksAdapter(this);
        // Free offers need no store lookup, so this list is filled and enabled here rather than
        // through a billing callback.
        mFreesAdapter.initWithFreePacks();
        m_freePacksList = (AmazingListView) findViewById(R.id.listPlayPacksFreePlays);
        m_freePacksList.setAdapter(mFreesAdapter);
        m_freePacksList.setOnItemClickListener(mFreeOffersClickListener);

        mFreesAdapter.setEnabled(true);

        TextView header2Text = (TextView)findViewById(R.id.playPackFreeHeaderRowText);
        header2Text.setText(R.string.earn_free_plays_title);
        header2Text.setTypeface(FontUtils.getRegularFont());

        // getExtras returns null when the intent carries no extras, hence the check before reading
        // the flag.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean showAd = extras.getBoolean(SHOW_AD_ON_CREATE, false);
            if (showAd) {
                showTapjoyPremium();
            }
        }

        // Shows the balance known locally right away; onResume may raise it after syncing.
        showTotalPlays();

        // Records the store page view along with the referrer, source product and headphone state,
        // taken from the shared helpers.
        EventLogger2.getInstance().logEvent("store_pgview", null,
                AnalyticsHelper.getStoreReferrer().name(), null,
                AnalyticsHelper.getSourceProductUid(), String.valueOf(Util.isHeadphoneOn()), true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onActivityStop in onStop, so the application sees each start of this screen
        // matched by a stop.
        AutoRapApplication.onActivityStart(this);
        FlurryAgent.logEvent("onPageView");

    }

    @Override
    protected void onStop() {
        super.onStop();
        AutoRapApplication.onActivityStop(this);

        FlurryAgent.logEvent("Buy Play Packs Closed", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // check if we need to update the play counts
        final int lastPremiumBalance = BalanceManager.getInstance().getBalance();

        // The Handler is created in onResume on the main thread, so handleMessage, with its Toast
        // and view update, runs there too. The balance read just above is the baseline, only a
        // message with what == 1 is acted on, and only a rise is announced. Example: 10 before and
        // 25 after the sync toasts "You've been rewarded 15 Plays!" and redraws the total, while a
        // drop or no change shows nothing.
        final Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    int newBalance = BalanceManager.getInstance().getBalance();
                    if (newBalance > lastPremiumBalance) {
                        int diff = newBalance - lastPremiumBalance;
                        String ts = "You've been rewarded " + diff + " Plays!";
                        Toast.makeText(PlayPacksActivity.this, ts, Toast.LENGTH_SHORT).show();

                        showTotalPlays();
                    }
                }
            }
        };

        // The handler above reacts only if this call, or work it starts, sends it a message with
        // what == 1.
        PreferencesHelper.syncPlayBalances(h, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // let the billing interface handle its own results first
        boolean res = GoogleV3Billing.getInstance().handleActivityResult(requestCode, resultCode, intent);
        if (!res) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void closePlayPacksClicked(View view) {
        // The billing instance set up in onCreate with this activity is destroyed here and in
        // onBackPressed, the two exits this class handles, before the activity goes away.
        GoogleV3Billing.getInstance().destroy();
        this.finish();
    }

    @Override
    public void onBackPressed() {
        GoogleV3Billing.getInstance().destroy();

        super.onBackPressed();
    }

    ///////////////////////////////////
    // Private Methods
    //////////////////////////////////
    private void showTotalPlays() {
        // The isFinishing guard matters because the balance handler can call this after the
        // activity has begun finishing. The format string receives the current balance as its
        // argument.
        if (!this.isFinishing()) {
            TextView tv = (TextView) findViewById(R.id.totalPlaysText);
            String f = getString(R.string.total_plays_text);
            tv.setText(String.format(f, BalanceManager.getInstance().getBalance()));
            tv.setTypeface(FontUtils.getBoldFont());
        }
    }

    private void showTapjoyPremium() {
        EventLogger2.getInstance().logEvent("store_earnfunds_click", null,
                AnalyticsHelper.getStoreReferrer().name(), null,
                AnalyticsHelper.getSourceProductUid(), String.valueOf(Util.isHeadphoneOn()), true);
        // Initialization is checked and the player ID is set before showOffers, in that order,
        // each time the wall opens.
        Tapjoy.checkTapjoyInitialized(this);
        TapjoyConnect.getTapjoyConnectInstance().setUserID(UserManager.getInstance().player());
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }

    /**
     * Requests a top banner for the PLAY_PACK_HOOK_ANDROID space inside the main view. The
     * listener set here displays the ad once it is fetched, or falls back to Tapjoy if fetching or
     * rendering fails.
     */
    private void showFlurryFreestyle() {
        Map<String,String> param = new HashMap<String,String>(1);
        // The device UDID is attached as a user cookie before the fetch, so the ad request carries
        // it.
        param.put("kudid", Util.getUDID(getApplicationContext()));
        FlurryAds.setUserCookies(param);

        FlurryAds.setAdListener(new AutoRapAdListener() );
        FlurryAds.fetchAd(this,"PLAY_PACK_HOOK_ANDROID", (ViewGroup)findViewById(R.id.mainPlayPacksView), FlurryAdSize.BANNER_TOP);
    }

    ///////////////////////////////////
    // Private Classes & Interfaces
    //////////////////////////////////
    class AutoRapAdListener implements FlurryAdListener {

        @Override
        public void onAdClicked(String adSpaceName) {

        }

        @Override
        public void onAdClosed(String adSpaceName) {
            // called when the ad view has been closed. 
            Log.i("AutoRap", "FLURRY: onAdClosed: " + adSpaceName);
        }

        @Override
        public void onAdOpened(String adSpaceName) {
            // called when the ad view has been opened. 
        }

        @Override
        public void onApplicationExit(String adSpaceName) {
            // called when the ad is about to exit and the user returns to this application. 
            Log.i("AutoRap", "FLURRY: onApplicationExit: " + adSpaceName);
        }

        /**
         * Render failure, like a failed fetch in spaceDidFailToReceiveAd, ends in the Tapjoy offer
         * wall, so the screen still gets an offer.
         */
        @Override
        public void onRenderFailed(String adSpaceName) {
            Log.i("AutoRap", "FLURRY: onRenderFailed: " + adSpaceName);
            // called when an ad fails to render.
            // Fallback to TapJoy ad.
            showTapjoyPremium();
        }

        @Override
        public boolean shouldDisplayAd(String adSpaceName, FlurryAdType flurryAdType) {
            // returning false prevents the incoming ad from being shown.
            Log.i("AutoRap", "FLURRY: shouldDisplayAd: " + adSpaceName + "  type: " + flurryAdType);
            // Every incoming ad is allowed; the space name and type are only logged.
            return true;
        }

        @Override
        public void spaceDidFailToReceiveAd(String adSpaceName) {
            // called when an ad request from the ad server failed. 
            Log.d("AutoRap", "Flurry spaceDidFailToReceiveAd " + adSpaceName);
            // If Flurry didn't have anything, show Tapjoy.
            showTapjoyPremium();
        }

        @Override
        public void onVideoCompleted(String adSpaceName) {

        }

        @Override
        public void spaceDidReceiveAd(String adSpace) {
            // called when an ad is fetched successfully. 
            Log.d("AutoRap", "Flurry spaceDidReceiveAd " + adSpace);
            // displayAd works with the activity's views, so it is posted to the UI thread. The
            // space name and container match those passed to fetchAd.
            runOnUiThread(new Runnable() { 
                public void run() {
                    // trigger for ad to render 
                    FlurryAds.displayAd(PlayPacksActivity.this, "PLAY_PACK_HOOK_ANDROID", (ViewGroup)findViewById(R.id.mainPlayPacksView));
                }
            });
        }
    };

    /**
     * Inner class used for implementing the Google billing interface
     */
    private class PlayPacksBillingListener implements BillingListener {

        @Override
        public void doRestorePurchases(Consts.ResponseCode responseCode) {
            Log.d(TAG, "doRestorePurchases returned with responseCode: " + responseCode.name());
        }

        @Override
        public void onPurchaseReportFailed()
        {
        }

        @Override
        public void onBillingSupported(boolean supported) {
            // When billing is unsupported, the adapter is only disabled and is not filled with
            // subscription packs here.
            boolean enabled = supported;
            if (enabled) {
                mSubsAdapter.initWithSubsPacks();
                mSubsAdapter.setEnabled(true);
            } else {
                mSubsAdapter.setEnabled(false);
            }
        }

        @Override
        public void onPricesAvailable(boolean success) {
            // Redraws the rows so that prices fetched by billing can appear; a failed fetch leaves
            // the rows as they are.
            if (success && mSubsAdapter != null) {
                mSubsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onPurchaseRequestResponse(Consts.ResponseCode responseCode) {
            // this param indicates whether the purchase request failed or not
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.i(TAG, "purchase request was successfully sent to server");
            } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
                Log.i(TAG,"user canceled purchase");
            } else {
                Log.i(TAG,"purchase request failed!");

                // Only a failure other than a user cancel shows a toast; OK and cancel are just
                // logged.
                Toast.makeText(PlayPacksActivity.this, getResources().getString(R.string.purchase_failed), 1000).show();
            }
        }

        @Override
        public void onPurchaseState(boolean success, String productId) {
            if (!success) {
                Log.e(TAG, "unexpected purchase state for " + productId);
            } else {
                // The caption comes from looking up productId in mSubsAdapter, so the success
                // event carries that row's button text. The toast follows the event.
                EventLogger2.getInstance()
                        .logEvent("store_skubuy_success", productId,
                        AnalyticsHelper.getStoreReferrer().name(),
                        mSubsAdapter.getPlayPackById(productId).buttonCaption,
                        AnalyticsHelper.getSourceProductUid(),
                        String.valueOf(Util.isHeadphoneOn()), true);
                
                Log.d(TAG, "purchase state success for " + productId);
                
                Toast.makeText(PlayPacksActivity.this, getResources().getString(R.string.purchase_success), 1).show();
            }
        }

        @Override
        public void onPurchaseFailed(Consts.ResponseCode responseCode, String productId) {
            // Logs the same fields as the success event, under store_skubuy_fail. The response
            // code is not included, and no message is shown to the user.
            EventLogger2.getInstance()
                    .logEvent("store_skubuy_fail", productId,
                            AnalyticsHelper.getStoreReferrer().name(),
                            mSubsAdapter.getPlayPackById(productId).buttonCaption,
                            AnalyticsHelper.getSourceProductUid(),
                            String.valueOf(Util.isHeadphoneOn()), true);
        }
    }

    /**
     * Handles subscription rows. The click is logged before the network check, so clicks made
     * offline are recorded too, and only a connected device starts a purchase.
     */
    private AdapterView.OnItemClickListener mSubscriptionsClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick( AdapterView<?> parent, View view, int position, long id) {
            // only process valid position to avoid crash
            if (position >= 0) {
                Log.i("AutoRap", "Received click for subscription row " + String.valueOf(position));

                PlayPack pack = mSubsAdapter.getItem(position);

                EventLogger2.getInstance().logEvent("store_sku_click", pack.productID,
                        AnalyticsHelper.getStoreReferrer().name(),
                        pack.buttonCaption,
                        AnalyticsHelper.getSourceProductUid(),
                        String.valueOf(Util.isHeadphoneOn()), true);

                if ( NetworkUtils.isConnected(getApplicationContext()) ) {
                    Log.i("AutoRap", "pack: " + pack.text + " (" + pack.productID + ")");

                    Log.i(TAG, "Using Google billing interface to request purchase of pack with id " + pack.productID);
                    // Use the Google store purchase mechanism to initiate the purchase
                    GoogleV3Billing.getInstance().requestPurchaseSubscription(pack.productID);
                } else {
                    Util.showNetworkConnectionError(PlayPacksActivity.this);
                }
            }
        }
    };
    /**
     * Only the pack whose productID is "tapjoy" triggers an action; any other free offer is logged
     * and otherwise ignored. The pack is read only when connected, so an offline click logs just
     * the row position.
     */
    private AdapterView.OnItemClickListener mFreeOffersClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick( AdapterView<?> parent, View view, int position, long id) {
            // only process valid position to avoid crash
            if (position >= 0) {
                Log.i("AutoRap", "Received click for free offer row " + String.valueOf(position));
                if ( NetworkUtils.isConnected(getApplicationContext()) ) {
                    PlayPack pack = mFreesAdapter.getItem(position);
                    Log.i("AutoRap", "pack: " + pack.text + " (" + pack.productID + ")");
                    // use the productID to find out which free offer was clicked
                    if (pack.productID.equals("tapjoy")) {
                        showTapjoyPremium();
                    }
                } else {
                    Util.showNetworkConnectionError(PlayPacksActivity.this);
                }
            }
        }
    };
}
