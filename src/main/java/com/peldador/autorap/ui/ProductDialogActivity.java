/*
 * Dialog-styled billing screen that lists products through a ProductDialogAdapter and can close
 * itself after a purchase update. On creation it starts a purchase restore. It then hides the
 * restore button for subscribers, or otherwise wires the button to start another restore. When
 * purchaseObserver is notified, it moves to the UI thread and finishes the activity unless the
 * activity is already finishing.
 */
package com.peldador.autorap.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.purchases.GooglePlayBilling;
import com.peldador.autorap.R;
import com.peldador.autorap.utils.MiscUtils;

import java.util.Observable;
import java.util.Observer;

public class ProductDialogActivity extends BillingActivity {

    // ------------------------------------------------------
    // DATA
    // ------------------------------------------------------
    private Observer purchaseObserver;

    public ProductDialogActivity() {
        // Built once in the constructor, so the same Observer instance is available for adding and
        // removing throughout the activity's life.
        purchaseObserver = this::onPurchaseUpdate;
    }

    // ------------------------------------------------------
    // CALLBACKS
    // ------------------------------------------------------
    private void onPurchaseUpdate(Observable observable, Object data) {
        // The notification can arrive on any thread, so finishing is posted to the UI thread.
        runOnUiThread(this::onPurchasesRestored);
    }

    private void onPurchasesRestored() {
        // Ignore the update if the activity is already closing
        if (!isFinishing()) {
            Log.i(logTag, "Purchases have been restored!");
            finish();
        }
    }

    // ------------------------------------------------------
    // APPLICATION LIFE CYCLE
    // ------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.products_dialog);

        setupBillingViews();

        findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);

        MiscUtils.setHtmlTextWithLinks((TextView) findViewById(R.id.txtProductDialogExplanatoryMessage), R.string.paywall_explanatory_message_body, UserManager.getInstance().getTermsOfServiceUrl(), UserManager.getInstance().getPrivacyPolicyUrl());

        View restorePurchasesButton = findViewById(R.id.restore_button);

        // The restore is started on every creation. The subscription check right after it reads
        // SubscriptionManager's current state to decide whether the restore button is hidden.
        GooglePlayBilling.INSTANCE.restorePurchases();
        if (SubscriptionManager.getInstance().isSubscribed()) {
            restorePurchasesButton.setVisibility(View.GONE);
        } else {
            restorePurchasesButton.setOnClickListener(this::onRestoreClicked);
        }
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onRestoreClicked(View view) {
        GooglePlayBilling.INSTANCE.restorePurchases();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // ------------------------------------------------------
    // IAB IMPLEMENTATION
    // ------------------------------------------------------
    @Override
    protected final PurchaseAdapter createPurchaseAdapter() {
        // Supplies the dialog-specific row layout through ProductDialogAdapter.
        return new ProductDialogAdapter(this, billing);
    }

}
