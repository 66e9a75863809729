/*
 * Forwards an invite-list response to Notifications.addInvites, along with the list and barrier
 * captured at construction, so the response reaches state the caller already holds.
 */
package com.peldador.autorap.utils;

import com.peldador.android.network.managers.InviteManager;
import com.peldador.android.utils.SimpleBarrier;

import java.util.List;

public final class NotificationsInvitesCallback implements InviteManager.ListInvitesResponseCallback {
    public final SimpleBarrier barrier;
    public final List list;
    public final Notifications notifications;

    public NotificationsInvitesCallback(Notifications notifications, List list, SimpleBarrier simpleBarrier) {
        this.notifications = notifications;
        this.list = list;
        this.barrier = simpleBarrier;
    }

    @Override // com.peldador.android.network.managers.InviteManager.ListInvitesResponseCallback
    public final void handleResponse(InviteManager.ListInvitesResponse listInvitesResponse) {
        // The performances callback takes the same list and barrier pair, so a caller can hand one
        // list and one barrier to both callbacks.
        this.notifications.addInvites(this.list, this.barrier, listInvitesResponse);
    }
}
