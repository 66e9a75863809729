package com.peldador.android.purchases;

/**
 * An amount of the app's currency that the wallet keeps, such as credit.
 */
public interface MagicCurrency {
    int getAmount();

    void setAmount(int amount);
}
