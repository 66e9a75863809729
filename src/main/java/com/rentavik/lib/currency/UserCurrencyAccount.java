package com.rentavik.lib.currency;

import java.io.Serializable;

/**
 * One currency of a user: the running totals of what came in and went out. The balance is their
 * difference; the balance before the last change is kept too.
 */
public class UserCurrencyAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String mCurrencyName;

    private int mTotalIncomeAmount;

    private int mTotalOutcomeAmount;

    private int mOldTotalCurrencyAmount;

    public UserCurrencyAccount(final String currencyName) {
        mCurrencyName = currencyName;
    }

    public String getCurrencyName() {
        return mCurrencyName;
    }

    public int getTotalIncomeAmount() {
        return mTotalIncomeAmount;
    }

    public void setTotalIncomeAmount(final int totalIncomeAmount) {
        mTotalIncomeAmount = totalIncomeAmount;
    }

    public int getTotalOutcomeAmount() {
        return mTotalOutcomeAmount;
    }

    public void setTotalOutcomeAmount(final int totalOutcomeAmount) {
        mTotalOutcomeAmount = totalOutcomeAmount;
    }

    public int getOldTotalCurrencyAmount() {
        return mOldTotalCurrencyAmount;
    }

    public void setOldTotalCurrencyAmount(final int oldTotalCurrencyAmount) {
        mOldTotalCurrencyAmount = oldTotalCurrencyAmount;
    }

    /** @return income minus outcome */
    public int getActualBalance() {
        return mTotalIncomeAmount - mTotalOutcomeAmount;
    }

    @Override
    public String toString() {
        return mCurrencyName + "=" + getActualBalance();
    }
}
