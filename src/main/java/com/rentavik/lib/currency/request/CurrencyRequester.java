package com.rentavik.lib.currency.request;

import com.rentavik.lib.currency.AccountInfo;
import com.rentavik.lib.currency.UserAccount;
import com.rentavik.lib.currency.secured.SecuredRequestBuilder;
import com.rentavik.lib.feature.currency.ICurrencyListener;
import com.rentavik.lib.network.request.CurrencyRequestTask;
import com.rentavik.lib.network.request.DefaultRequestCallback;
import com.rentavik.lib.util.LoggerExt;

import java.util.List;

/**
 * Sends the currency manager's requests to the currency service: a balance update, whose result
 * reaches the listeners, and a balance reset.
 */
public class CurrencyRequester {

    private static final String TAG = CurrencyRequester.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private final List<ICurrencyListener> mListeners;

    public CurrencyRequester(final List<ICurrencyListener> listeners) {
        mListeners = listeners;
    }

    /** Asks the server for the account's balances and applies them to the local account. */
    public void requestBalanceUpdate(final UserAccount account, final AccountInfo accountInfo) {
        new RequestBalanceUpdateRunnable(account, accountInfo, mListeners).run();
    }

    /** Asks the server to set the user's balances to zero. */
    public void requestBalanceReset(final AccountInfo accountInfo) {
        final ResetAccountBalance reset = new ResetAccountBalance();
        reset.setPublisher(accountInfo.getPubId());
        reset.setUserUid(accountInfo.getUserId());
        final CurrencyRequestTask<?, String> task = new CurrencyRequestTask<Object, String>(
                new SecuredRequestBuilder().setData(reset).buildResetAccountBalanceRequest(), String.class);
        task.setCallback(new DefaultRequestCallback<String>() {
            @Override
            public void onFailUi(final String result) {
                LOG.logWarning(TAG, "Balance reset for {0} failed.", accountInfo);
            }
        });
        task.execute();
    }
}
