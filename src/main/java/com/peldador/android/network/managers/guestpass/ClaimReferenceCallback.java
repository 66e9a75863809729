/*
 * Handles a claim-reference response: on success it stores the claimed pass in the manager,
 * appends it to the deck, clears the current key, re-arms the expiry timers and then notifies and
 * removes each queued ClaimGuestPassCallback. A failed response leaves the manager's state and the
 * queued callbacks untouched.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.models.guestpass.GuestPassDeckItem;

import java.util.Iterator;

class ClaimReferenceCallback implements GuestPassManager.GuestPassResponseReadyCallback<GuestPassManager.ClaimReferenceResponse> {

    GuestPassManager manager;

    @Override
    public void handleResponse(GuestPassManager.ClaimReferenceResponse response) {
        if ( response.ok() ) {

            manager.claimedPass = response.mGuestPass;
            manager.addDeckItem(response.mGuestPass);
            manager.clearKey();
            manager.scheduleExpiryTimers();
            GuestPassDeckItem claimed = manager.claimedPass;

            // notify each waiting callback once
            Iterator<ClaimGuestPassCallback> i = manager.claimCallbacks.iterator();
            while ( i.hasNext() ) {
                ClaimGuestPassCallback cb = i.next();
                cb.onGuestPassAvailable(claimed);
                i.remove();
            }
        }
    }
}
