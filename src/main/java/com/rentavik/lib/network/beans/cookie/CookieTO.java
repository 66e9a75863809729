package com.rentavik.lib.network.beans.cookie;

/**
 * One row of the cookie table: name, cookie as JSON and expiry in epoch milliseconds.
 */
final class CookieTO {

    private final String mName;
    private final String mCookieContent;
    private final long mExpirationTime;

    CookieTO(final String name, final String cookieContent, final long expirationTime) {
        mName = name;
        mCookieContent = cookieContent;
        mExpirationTime = expirationTime;
    }

    String getName() {
        return mName;
    }

    String getCookieContent() {
        return mCookieContent;
    }

    long getExpirationTime() {
        return mExpirationTime;
    }

    @Override
    public String toString() {
        return mName + "=" + mCookieContent;
    }
}
