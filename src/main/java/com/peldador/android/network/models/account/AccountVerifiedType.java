package com.peldador.android.network.models.account;

import android.text.TextUtils;

/**
 * Account verification types
 */
public enum AccountVerifiedType {
    UNVERIFIED,
    VERIFIED_BASIC,
    PARTNER_ARTIST,
    STAFF;

    /**
     * Null or empty maps to UNVERIFIED. Any other string must match a constant name exactly, case
     * included, or valueOf throws IllegalArgumentException.
     */
    public static AccountVerifiedType fromString(String str) {
        return TextUtils.isEmpty(str) ? UNVERIFIED : valueOf(str);
    }
}
