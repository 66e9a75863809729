// Stand-in for the robotmedia in-app billing library (net.robotmedia.billing), which no registry
// serves. Billing is not rebuilt: the store is unavailable, so support checks answer false,
// purchase requests answer RESULT_BILLING_UNAVAILABLE, restores fail, and nothing is ever bought.
package net.robotmedia.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BillingController {

    private static final Set<IBillingObserver> observers = new CopyOnWriteArraySet<>();

    public static void registerObserver(IBillingObserver observer) {
        observers.add(observer);
    }

    /** Reports to the observers that billing is not supported. */
    public static void checkBillingSupported(Context context) {
        for (IBillingObserver observer : observers) {
            observer.onBillingChecked(false);
        }
    }

    /** Reports to the observers that the purchase could not be requested. */
    public static void requestPurchase(Context context, String itemId, boolean confirm) {
        for (IBillingObserver observer : observers) {
            observer.onRequestPurchaseResponse(itemId, BillingRequest.ResponseCode.RESULT_BILLING_UNAVAILABLE);
        }
    }

    /** Reports to the observers that no transactions could be restored. */
    public static void restoreTransactions(Context context) {
        for (IBillingObserver observer : observers) {
            observer.onErrorRestoreTransactions(BillingRequest.ResponseCode.RESULT_BILLING_UNAVAILABLE);
        }
    }

    /** There is never a purchase to confirm. */
    public static void confirmNotifications(Context context, String itemId) {
    }

    /** There is never a purchase intent to start. */
    public static void startPurchaseIntent(Activity activity, PendingIntent purchaseIntent, Intent intent) {
    }
}
