package com.peldador.android.network.models.account;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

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

    /**
     * Reads and writes the type as its name for LoganSquare, the way fromString reads it.
     */
    public static class TypeConverter extends StringBasedTypeConverter<AccountVerifiedType> {
        @Override
        public AccountVerifiedType getFromString(String string) {
            return fromString(string);
        }

        @Override
        public String convertToString(AccountVerifiedType object) {
            return object == null ? null : object.name();
        }
    }
}
