/*
 * Base screen for listing subscription packs and buying one through Google Play billing. A
 * subclass supplies the adapter and must call setupBillingViews after its layout is set. That
 * method connects billing; on success it applies an optional period filter from the intent, loads
 * the packs and hides the loading text, and on failure it disables the list. A row click logs the
 * choice and, when the network is up, launches the purchase flow, logging success and failure.
 */
package com.peldador.autorap.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.foound.widget.AmazingListView;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.android.purchases.PeldadorPurchase;
import com.peldador.autorap.Product;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.utils.AnalyticsHelper;

/**
 * Utility class for seeing all available packs and purchasing subscriptions.
 * Derived classes are to provide an implementation of createPurchaseAdapter()
 */
public abstract class BillingActivity extends BaseActivity {

    protected static final String logTag = BillingActivity.class.getName();
    protected PurchaseAdapter adapter;
    protected AmazingListView productsList;
    protected TextView loadingText;

    protected GooglePlayBilling billing;

    protected void setupBillingViews() {
        // Kept in a field for onRowClicked, so a row click depends on setupBillingViews having
        // run.
        billing = GooglePlayBilling.INSTANCE;
        this.adapter = createPurchaseAdapter();

        GooglePlayBilling.INSTANCE.connect(new GooglePlayBilling.ConnectListener() {
            @Override
            public void onSuccess() {
                // Value of PurchaseAdapter#SKU_PERIOD is to be set for cases were a specific subscription type needs to be filtered by.
                if (getIntent().getStringExtra("PurchaseAdapter#SKU_PERIOD") != null)
                    adapter.setPeriodFilter(getIntent().getStringExtra("PurchaseAdapter#SKU_PERIOD"));
                // The loading text is hidden only when loadSubscriptionPacks invokes this
                // callback, while enabling happens right away.
                adapter.loadSubscriptionPacks(()->hideLoadingText());
                adapter.setEnabled(true);
            }

            private void hideLoadingText() {
                    loadingText.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, String reason) {
                // On failure the list is disabled and the loading text stays visible.
                adapter.setEnabled(false);
            }
        });

        // findViewById needs the subclass layout already set, or productsList is null and
        // setAdapter throws.
        productsList = (AmazingListView)findViewById(R.id.productsList);
        productsList.setAdapter(adapter);
        productsList.setOnItemClickListener(itemClickListener);
        loadingText = (TextView)findViewById(R.id.productsLoading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on setupBillingViews having run before onResume, since adapter and loadingText
        // are read here. While the list is still empty, the loading text is shown again.
        if (adapter.isEmpty()) {
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A field initializer, so the listener exists before setupBillingViews attaches it to the
     * list.
     */
    protected AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        onRowClicked(parent, view, position, id);
    };

    protected abstract PurchaseAdapter createPurchaseAdapter();


    private void onRowClicked(AdapterView parent, View view, int position, long id) {
        if (position < 0) {
            return; // not a product row
        }


        com.peldador.android.logging.Log.info("AutoRap", "Received click for subscription row " + position);

        // lookup purchase object
        final Product product = adapter.getProduct(position);
        EventLogger2.getInstance().logEvent("store_sku_click", product.sku, AnalyticsHelper.getShareReferrer().name(), product.key,
                AnalyticsHelper.getAnalyticsId(), Util.getAudioRoute(), true);

        // When offline, no purchase is attempted and the user sees the network error instead.
        if (NetworkUtils.isConnected(getApplicationContext())) {
            Log.info("AutoRap", "pack: " + product.label + " (" + product.sku + ")");
            Log.info(logTag, "Using Google billing interface to request purchase of pack with id " + product.sku);
            // The SubscriptionManager instance is fetched now and its handlePurchase is passed on
            // as the purchase handler; the listener below only logs and shows a toast.
            billing.launchPurchaseFlow(this, product.sku, SubscriptionManager.getInstance()::handlePurchase,
                    new GooglePlayBilling.PurchaseListener() {
                        @Override
                        public void onLaunchPurchaseFlow(String _sku) {

                        }

                        @Override
                        public void onFailedPayment(String _sku, int errorCode, String reason) {
                            // The product is looked up again by sku, since only the sku comes back
                            // from billing.
                            EventLogger2.getInstance().logEvent("store_skubuy_fail", _sku,
                                    AnalyticsHelper.getShareReferrer().name(), adapter.findProduct(_sku).key,
                                    AnalyticsHelper.getAnalyticsId(), Util.getAudioRoute(), true);
                        }

                        @Override
                        public void onSuccessfulPayment(String _sku, PeldadorPurchase purchase, boolean needsAcknowledgment) {
                            EventLogger2.getInstance().logEvent("store_skubuy_success", _sku,
                                    AnalyticsHelper.getShareReferrer().name(), adapter.findProduct(_sku).key,
                                    AnalyticsHelper.getAnalyticsId(), Util.getAudioRoute(), true);
                            Log.debug(logTag, "purchase state success for " + _sku);
                            Toast.makeText(BillingActivity.this,
                                    getResources().getString(R.string.purchase_success), Toast.LENGTH_LONG).show();
                        }

                        // Errors reported here, like a launched flow above, produce no log or
                        // message.
                        @Override
                        public void onError(int code, String error) {
                        }
                    }
            );
        } else {
            Util.showNetworkError(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Plain default back handling.
        super.onBackPressed();
    }
}
