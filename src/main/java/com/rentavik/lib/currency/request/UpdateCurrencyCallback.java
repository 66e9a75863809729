/*
 * On success, each returned currency's totals are rewritten so its local balance equals the
 * server's, the account is saved and the listeners get the changes; on failure, they get every
 * local currency's current values.
 */
package com.rentavik.lib.currency.request;

import com.rentavik.lib.currency.BalanceUpdateInfo;
import com.rentavik.lib.currency.UserAccount;
import com.rentavik.lib.currency.UserAccountStorage;
import com.rentavik.lib.currency.UserCurrencyAccount;
import com.rentavik.lib.feature.currency.ICurrencyListener;
import com.rentavik.lib.network.request.DefaultRequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies the server's balances to the local account: each currency's income total is moved so
 * that its balance equals the server's. The listeners then hear the new balances, or, when the
 * request fails, the unchanged ones.
 */
public class UpdateCurrencyCallback extends DefaultRequestCallback<AccountInfoResponse> {

    private final List<ICurrencyListener> mListeners;

    private final UserAccount mAccount;

    public UpdateCurrencyCallback(final List<ICurrencyListener> listeners, final UserAccount account) {
        mListeners = listeners;
        mAccount = account;
    }

    @Override
    public void onSuccessUi(final AccountInfoResponse response) {
        // Holds only currencies named in the response; local currencies the server did not return
        // stay as they are and are left out.
        final Map<String, BalanceUpdateInfo> update = new HashMap<String, BalanceUpdateInfo>();
        if (response.getBalances() != null) {
            for (final Map.Entry<String, Integer> balance : response.getBalances().entrySet()) {
                UserCurrencyAccount currency = mAccount.getCurrencyAccount(balance.getKey());
                // A currency new to this account starts with zero totals, so its old balance is
                // reported as 0.
                if (currency == null) {
                    currency = new UserCurrencyAccount(balance.getKey());
                    mAccount.setCurrencyAccount(balance.getKey(), currency);
                }
                // Taken before the change so the update carries the previous balance.
                currency.setOldTotalCurrencyAmount(currency.getActualBalance());
                // Income becomes outcome plus the server balance, so income minus outcome equals
                // the server's value: outcome 4 and server 10 give income 14 and balance 10, with
                // outcome untouched.
                currency.setTotalIncomeAmount(currency.getTotalOutcomeAmount() + balance.getValue());
                update.put(balance.getKey(), BalanceUpdateInfo.createFrom(currency));
            }
        }
        // Saved before the listeners hear, even when the response had no balances.
        UserAccountStorage.getInstance().saveAccount(mAccount);
        for (final ICurrencyListener listener : mListeners) {
            listener.didUpdateBalance(update);
        }
    }

    @Override
    public void onFailUi(final AccountInfoResponse response) {
        notifyFailure();
    }

    private void notifyFailure() {
        final Map<String, BalanceUpdateInfo> current = new HashMap<String, BalanceUpdateInfo>();
        for (final Map.Entry<String, UserCurrencyAccount> currency : mAccount.getAllCurrencyAccounts().entrySet()) {
            current.put(currency.getKey(), BalanceUpdateInfo.createFrom(currency.getValue()));
        }
        for (final ICurrencyListener listener : mListeners) {
            listener.didFailToUpdateBalance(current);
        }
    }
}
