package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.utils.NotificationCenter;

/**
 * The user's coin balance as the server keeps it.
 */
public class BalanceManager {
    /** Posted with the new balance after each successful refresh. */
    public static final String BALANCE_UPDATE_EVENT = "BALANCE_UPDATE_EVENT";

    private static BalanceManager instance;

    private final SNPStoreAPI api;
    private volatile int balance;

    public static synchronized BalanceManager getInstance() {
        if (instance == null) {
            instance = new BalanceManager();
        }
        return instance;
    }

    private BalanceManager() {
        api = MagicNetwork.createApi(SNPStoreAPI.class);
    }

    /** Fetches the balance of a login kept from the last run; a new login refreshes it itself. */
    public void initialize(android.content.Context context) {
        if (UserManager.getInstance().isLoggedIn()) {
            refresh();
        }
    }

    /** Same as {@link #refresh}. */
    public void refreshBalance() {
        refresh();
    }

    public int getBalance() {
        return balance;
    }

    /** Fetches the balance in the background; listeners of BALANCE_UPDATE_EVENT get it on the main thread. */
    public void refresh() {
        MagicNetwork.runInBackground(() -> {
            BalanceResponse response = ManagerResponse.parse(NetworkUtils.executeCall(api.getBalance(new SnpRequest())), BalanceResponse.class);
            if (response.ok()) {
                balance = response.mBalance;
                CoreUtil.deliverResponse(b -> NotificationCenter.getInstance().postNotification(BALANCE_UPDATE_EVENT, b), response.mBalance);
            }
        });
    }

    public static class BalanceResponse extends ManagerResponse {
        @JsonProperty("balance")
        public int mBalance;
    }
}
