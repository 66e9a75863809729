package com.rentavik.lib.currency.request;

import java.util.HashMap;
import java.util.Map;

/**
 * The currency server's answer about an account: the balance of each of its currencies.
 */
public class AccountInfoResponse {

    private Map<String, Integer> balances = new HashMap<String, Integer>();

    public Map<String, Integer> getBalances() {
        return balances;
    }

    public void setBalances(final Map<String, Integer> balances) {
        this.balances = balances;
    }
}
