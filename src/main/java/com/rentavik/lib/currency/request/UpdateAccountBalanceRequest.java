/*
 * Holds the values for a balance update. Only amount, publisher and CreateIfNew can be changed
 * here; user uid, currency and SearchActiveOnly keep the defaults below, and toString lists every
 * field for logging.
 */
package com.rentavik.lib.currency.request;

import com.rentavik.lib.util.Utils;

public final class UpdateAccountBalanceRequest {

    private double Amount;
    private String Publisher;
    /**
     * Read once when the object is created; no setter in this class replaces it.
     */
    private String UserUid = Utils.getDeviceId();
    private String Currency = "points";
    private int SearchActiveOnly = 1;
    private int CreateIfNew = 1;

    public double getAmount() {
        return Amount;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    /**
     * Kept as an int, so true is stored as 1 and false as 0.
     */
    public void setCreateIfNew(boolean createIfNew) {
        CreateIfNew = createIfNew ? 1 : 0;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    @Override
    public String toString() {
        return "UpdateAccountBalanceRequest [Amount=" + Amount
                + ", CreateIfNew=" + CreateIfNew + ", Currency=" + Currency
                + ", Publisher=" + Publisher + ", SearchActiveOnly="
                + SearchActiveOnly + ", UserUid=" + UserUid + "]";
    }
}
