/*
 * Claim callback: one method gets an available deck item, the other an error response code.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.models.guestpass.GuestPassDeckItem;

public interface ClaimGuestPassCallback {
    public void onGuestPassAvailable(GuestPassDeckItem deckItem);
    public void onClaimError(int responseCode);
}
