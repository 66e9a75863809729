/*
 * Immutable record of a publisher id, a zone id and an rvcr code, carried in the lists that the
 * queue lifecycle listener receives. The rvcr integer is turned into a string at construction.
 * equals and hashCode compare all three fields with null-tolerant checks, so instances behave
 * consistently as keys or set members in hash-based collections.
 */
package com.rentavik.lib.component;

/**
 * Track failed to show request data
 *
 */
public final class FailedToShow {

    private final String mPubId;
    private final String mZoneId;
    private final String mRvcr;

    public FailedToShow(final String pubId, final String zoneId, final Integer rvcr) {
        mPubId = pubId;
        mZoneId = zoneId;
        // rvcr must not be null, because calling toString on a null Integer throws
        // NullPointerException. As a result mRvcr is never null.
        mRvcr = rvcr.toString();
    }

    /**
     * Two instances are equal when rvcr, pubId and zoneId all match, with two nulls in the same
     * field counting as a match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FailedToShow other = (FailedToShow)obj;
        if (mRvcr == null) {
            if (other.mRvcr != null) {
                return false;
            }
        } else if (!mRvcr.equals(other.mRvcr)) {
            return false;
        }
        if (mPubId == null) {
            if (other.mPubId != null) {
                return false;
            }
        } else if (!mPubId.equals(other.mPubId)) {
            return false;
        }
        if (mZoneId == null) {
            if (other.mZoneId != null) {
                return false;
            }
        } else if (!mZoneId.equals(other.mZoneId)) {
            return false;
        }
        return true;
    }

    public String getPubId() {
        return mPubId;
    }

    public String getRvCr() {
        return mRvcr;
    }

    public String getZoneId() {
        return mZoneId;
    }

    /**
     * Mixes the same three fields that equals compares, using the usual 31 multiplier, so equal
     * objects share a hash. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mRvcr == null) ? 0 : mRvcr.hashCode());
        result = prime * result + ((mPubId == null) ? 0 : mPubId.hashCode());
        result = prime * result + ((mZoneId == null) ? 0 : mZoneId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Publiusher id: ").
        append(mPubId).
        append(", zone id: ").
        append(mZoneId).
        append(", rvcr: ").
        append(mRvcr).
        toString();
    }
}
