package com.rentavik.lib.currency;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores all user account information.
 *
 */
public final class UserAccount implements Serializable {

    /** Identifier for Serializable class. */
    private static final long serialVersionUID = -419743042787314398L;

    /** Publisher id */
    private String mPubId;

    /** <code>true</code> user id is a device or deviceTag */
    private boolean mUserIdDeviceIdBased;
    /** device identifier */
    private String mDeviceId;

    /** Application - provided User identifier */
    private String mUserId;

    /** Storage of information about currencies used by user. */
    private final Map<String, UserCurrencyAccount> mCurrencyAccounts = new HashMap<String, UserCurrencyAccount>();

    /** Name of the cache file; <code>null</code> while the account has never been saved */
    private transient String mCacheFilename;

    /**
     * Returns a copy of the map, so adding or removing entries does not change the account. The
     * currency account objects inside are shared.
     */
    public Map<String, UserCurrencyAccount> getAllCurrencyAccounts() {
        return new HashMap<String, UserCurrencyAccount>(mCurrencyAccounts);
    }

    public String getCacheFilename() {
        return mCacheFilename;
    }

    /**
     * Gets user currency value by currency name.
     *
     * @param currencyName - name of currency.
     * @return user currency account.
     */
    public UserCurrencyAccount getCurrencyAccount(String currencyName) {
        // Returns null for a currency never set; CurrencyManager relies on this to create the
        // currency on its first change.
        return mCurrencyAccounts.get(currencyName);
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getPubId() {
        return mPubId;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Checks whether the user is new or not.
     *
     * @return true if this user is never has been saved, otherwise false.
     */
    public boolean isNew() {
        // mCacheFilename is transient, so an account read back from serialized form reports itself
        // new until setCacheFilename is called again.
        return mCacheFilename == null;
    }

    /**
     * Whether the user id is based on the device id.
     *
     * @return <code>true</code> if the user id is based on the device id
     */
    public boolean isUserIdDeviceIdBased() {
        return mUserIdDeviceIdBased;
    }

    public void setCacheFilename(String cacheFileName) {
        mCacheFilename = cacheFileName;
    }

    /**
     * Sets user currency account.
     *
     * @param currencyName - name of currency.
     * @param currencyAccount - user currency account to set.
     */
    public void setCurrencyAccount(String currencyName, UserCurrencyAccount currencyAccount) {
        // Replaces any existing entry for the same currency name.
        mCurrencyAccounts.put(currencyName, currencyAccount);
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setPubId(String pubId) {
        mPubId = pubId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserIdDeviceIdBased(boolean userIdDeviceIdBased) {
        mUserIdDeviceIdBased = userIdDeviceIdBased;
    }

    @Override
    public String toString() {
        return "UserAccount [mPubId=" + mPubId + ", mUserId=" + mUserId + ", mCurrencyAccounts=" + mCurrencyAccounts + "]";
    }
}
