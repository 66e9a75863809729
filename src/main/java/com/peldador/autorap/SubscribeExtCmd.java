package com.peldador.autorap;

import com.peldador.android.console.ExtCmd;
import com.peldador.android.network.managers.SubscriptionManager;

/**
 * Console command that asks the server for the subscription status again and prints the status
 * known now.
 * subscribe.
 */
public class SubscribeExtCmd implements ExtCmd {
    @Override
    public String getCommandName() {
        return "subscribe";
    }

    @Override
    public String executeCommand(String[] args) {
        SubscriptionManager manager = SubscriptionManager.getInstance();
        manager.refreshStatus();
        return "Subscribed: " + manager.isSubscribed() + ", sku: " + manager.getSubscriptionSku();
    }
}
