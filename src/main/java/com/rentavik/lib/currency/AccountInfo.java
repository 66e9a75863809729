package com.rentavik.lib.currency;

import com.rentavik.lib.util.Utils;

/**
 * That class contains user account information
 *
 */
public final class AccountInfo {

    private final String mPubId;
    private final String mUserId;

    /**
     * Create account info for the building first unique pair pub id + user id,
     * where the user id is set to default (device id)
     */
    public AccountInfo(String pubId) {
        //use default user id - user id == device id
        this(pubId, Utils.getDeviceId());
    }

    /**
     * Either id may be null here; CurrencyManager rejects nulls only when the info is used for a
     * balance operation.
     */
    public AccountInfo(String pubId, String userId) {
        mPubId = pubId;
        mUserId = userId;
    }

    /**
     * Equal when pub id and user id both match. A null field equals only another null, which keeps
     * this in step with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AccountInfo other = (AccountInfo) obj;
        if (mPubId == null) {
            if (other.mPubId != null)
                return false;
        } else if (!mPubId.equals(other.mPubId))
            return false;
        if (mUserId == null) {
            if (other.mUserId != null)
                return false;
        } else if (!mUserId.equals(other.mUserId))
            return false;
        return true;
    }

    public String getPubId() {
        return mPubId;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Built from the same two fields as equals, with nulls hashing to 0, so equal infos always
     * share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mPubId == null) ? 0 : mPubId.hashCode());
        result = prime * result + ((mUserId == null) ? 0 : mUserId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccountInfo [mPubId=" + mPubId + ", mUserId=" + mUserId + "]";
    }

}
