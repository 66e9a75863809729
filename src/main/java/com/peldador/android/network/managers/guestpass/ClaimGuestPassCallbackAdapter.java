/*
 * Implements every claim callback method as a no-op, so a subclass overrides only the
 * notifications it needs.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.models.guestpass.GuestPassDeckItem;

public class ClaimGuestPassCallbackAdapter implements  ClaimGuestPassCallback {

    @Override
    public void onGuestPassAvailable(GuestPassDeckItem deckItem) {

    }

    @Override
    public void onClaimError(int responseCode) {

    }
}
