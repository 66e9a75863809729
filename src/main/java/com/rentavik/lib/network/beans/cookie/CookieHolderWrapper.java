/*
 * Pairs a cookie with its expiry time in two final fields. The constructor is package-private, so
 * only code in the cookie package can create a wrapper.
 */
package com.rentavik.lib.network.beans.cookie;

/**
 * A stored cookie with its expiry in epoch milliseconds.
 */
public final class CookieHolderWrapper {

    private final CookieHolder mCookie;
    private final long mExpirationTime;

    CookieHolderWrapper(final CookieHolder cookie, final long expirationTime) {
        mCookie = cookie;
        mExpirationTime = expirationTime;
    }

    public CookieHolder getCookie() {
        return mCookie;
    }

    public long getExpirationTime() {
        return mExpirationTime;
    }
}
