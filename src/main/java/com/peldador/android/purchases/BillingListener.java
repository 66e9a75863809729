package com.peldador.android.purchases;

/**
 * Interface that must be implemented to receive billing events
 *
 */
public interface BillingListener {

    /**
     * Called once it is known whether billing is available on the device
     *
     * @param supported True if billing is available on the device, false otherwise.
     */
    void onBillingSupported(boolean supported);

    /**
     * Called when a purchase state has been changed.
     *
     * @param supported <code>true</code> if in-app billing is supported, <code>false</code> otherwise.
     * @param type the type of purchase state
     */
    void onPurchaseState(boolean supported, String type);

    /**
     * @param responseCode The error code or null if billing is supported
     */
    void doRestorePurchases(Consts.ResponseCode responseCode);

    /**
     *  A user wants to buy something.
     *
     * @param responseCode Whether or not it was successful or not
     */
    void onPurchaseRequestResponse(Consts.ResponseCode responseCode);

    /**
     * A user is done with the purchasing process or an error occurred
     *
     * @param responseCode The Result Code or the error
     * @param itemId Field to uniquely ID this product
     */
    void onPurchaseFailed(Consts.ResponseCode responseCode, String itemId);

    /**
     * A function in the service failed.
     */
    void onPurchaseReportFailed();

    /**
     * The prices of the in-app items are available.
     */
    void onPricesAvailable(boolean responseCode);

}
