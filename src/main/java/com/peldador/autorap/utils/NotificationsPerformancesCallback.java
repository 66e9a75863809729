/*
 * Forwards a performances response to Notifications.addPerformances, along with the list and
 * barrier captured at construction, so the response reaches state the caller already holds.
 */
package com.peldador.autorap.utils;

import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.utils.SimpleBarrier;

import java.util.List;

public final class NotificationsPerformancesCallback implements PerformanceManager.PerformancesResponseCallback {
    public final SimpleBarrier barrier;
    public final List list;
    public final Notifications notifications;

    public NotificationsPerformancesCallback(Notifications notifications, List list, SimpleBarrier simpleBarrier) {
        this.notifications = notifications;
        this.list = list;
        this.barrier = simpleBarrier;
    }

    @Override // com.peldador.android.network.managers.PerformanceManager.PerformancesResponseCallback
    public final void handleResponse(PerformanceManager.PerformancesResponse performancesResponse) {
        // Mirrors the invites callback, so the same list and barrier can collect both kinds of
        // response.
        this.notifications.addPerformances(this.list, this.barrier, performancesResponse);
    }
}
