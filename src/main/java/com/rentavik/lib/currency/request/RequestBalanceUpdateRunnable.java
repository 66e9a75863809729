/*
 * Asks the currency service for the current balance of one account and passes the answer to
 * listeners. run builds a FindAccountRequest from the new account's publisher and user ids and
 * wraps it with SecuredRequestBuilder into a secured request. It then starts a CurrencyRequestTask
 * that parses the reply as AccountInfoResponse and reports it through UpdateCurrencyCallback,
 * which receives the listener list and the previously held account.
 */
package com.rentavik.lib.currency.request;

import com.rentavik.lib.currency.AccountInfo;
import com.rentavik.lib.currency.UserAccount;
import com.rentavik.lib.currency.secured.SecuredRequestBuilder;
import com.rentavik.lib.currency.secured.SecuredServiceRequest;
import com.rentavik.lib.feature.currency.ICurrencyListener;
import com.rentavik.lib.network.request.CurrencyRequestTask;
import com.rentavik.lib.util.LoggerExt;

import java.util.List;

class RequestBalanceUpdateRunnable implements Runnable {
    private final static LoggerExt LOG = LoggerExt.getInstance();
    private final static String TAG = RequestBalanceUpdateRunnable.class
            .getSimpleName();

    private final UserAccount mAccount;
    private final AccountInfo mNewAccount;
    private final List<ICurrencyListener> mListeners;

    RequestBalanceUpdateRunnable(final UserAccount account,
            final AccountInfo newAccount, final List<ICurrencyListener> listeners) {
        mAccount = account;
        mNewAccount = newAccount;
        mListeners = listeners;
    }

    @Override
    public void run() {
        // The lookup keys come only from mNewAccount, while mAccount is handed only to the
        // callback, so the reply can be handled against the account state held before the update.
        FindAccountRequest findAccountRequest = new FindAccountRequest();
        findAccountRequest.setPublisher(mNewAccount.getPubId());
        findAccountRequest.setUserUid(mNewAccount.getUserId());
        LOG.logDebug(TAG, "Check the actual balance for: {0}", mNewAccount);
        SecuredServiceRequest request = new SecuredRequestBuilder().setData(
                findAccountRequest).buildFindAccountRequest();

        LOG.logDebug(TAG, "FindAccountRequest object is : {0}",
                findAccountRequest);

        CurrencyRequestTask<SecuredServiceRequest, AccountInfoResponse> task = new CurrencyRequestTask<SecuredServiceRequest, AccountInfoResponse>(
                request, AccountInfoResponse.class);
        // The callback is attached before execute, so the task already holds it when it starts.
        task.setCallback(new UpdateCurrencyCallback(mListeners, mAccount));
        task.execute();
    }
}
