// Stand-in for the robotmedia in-app billing library (net.robotmedia.billing), which no registry
// serves: the observer that BillingController reports to.
package net.robotmedia.billing;

import android.app.PendingIntent;

import net.robotmedia.billing.model.Transaction;

public interface IBillingObserver {

    void onBillingChecked(boolean supported);

    void onPurchaseIntent(String itemId, PendingIntent purchaseIntent);

    void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state);

    void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode response);

    void onTransactionsRestored();

    void onErrorRestoreTransactions(BillingRequest.ResponseCode responseCode);
}
