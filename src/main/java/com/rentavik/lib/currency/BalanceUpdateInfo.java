/*
 * Immutable snapshot of one currency's balance change, built from a currency account.
 */
package com.rentavik.lib.currency;

/**
 * What a balance change did to one currency: its name, the balance now and the balance before.
 */
public class BalanceUpdateInfo {

    private final String mCurrency;

    private final int mActualBalance;

    private final int mOldBalance;

    BalanceUpdateInfo(final String currency, final int actualBalance, final int oldBalance) {
        mCurrency = currency;
        mActualBalance = actualBalance;
        mOldBalance = oldBalance;
    }

    /**
     * Copies the values at call time: an account with income 10, outcome 3 and old total 5 gives
     * balance 7 and old balance 5, and later account changes leave it untouched.
     */
    public static BalanceUpdateInfo createFrom(final UserCurrencyAccount account) {
        return new BalanceUpdateInfo(account.getCurrencyName(), account.getActualBalance(),
                account.getOldTotalCurrencyAmount());
    }

    public String getCurrency() {
        return mCurrency;
    }

    public int getActualBalance() {
        return mActualBalance;
    }

    public int getOldBalance() {
        return mOldBalance;
    }

    @Override
    public String toString() {
        // For gold going from 5 to 7 this prints "BalanceUpdateInfo [gold: 5 -> 7]".
        return "BalanceUpdateInfo [" + mCurrency + ": " + mOldBalance + " -> " + mActualBalance + "]";
    }
}
