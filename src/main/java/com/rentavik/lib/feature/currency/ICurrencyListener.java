package com.rentavik.lib.feature.currency;

import com.rentavik.lib.currency.BalanceUpdateInfo;

import java.util.Map;

/**
 * Specifies methods that should be implemented in order to be implemented in book of listeners
 * <p>in CurrencyManager.
 *
 */
public interface ICurrencyListener {

    /**
     * Invoked when balance was updated
     * @param balancesInfo new balance info
     */
    void didUpdateBalance(Map<String, BalanceUpdateInfo> balancesInfo);

    /**
     * Invoked when balance wasnot updated
     * @param balancesInfo balances info
     */
    void didFailToUpdateBalance(Map<String, BalanceUpdateInfo> balancesInfo);
}
