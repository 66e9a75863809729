package com.rentavik.lib.component.networkcomponent.rentavik;

import com.rentavik.lib.util.CacheUtils;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds a cache time-to-live in milliseconds which can be configured in days.
 */
public final class DayBasedCacheTimer extends AtomicLong {

    private static final long serialVersionUID = 6806126616036020970L;

    /**
     * Logger instance
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /**
     * TAG for log output
     */

    private static final String TAG = DayBasedCacheTimer.class.getSimpleName();

    /**
     * Contain default value for this object
     */

    private final Long mDefaultValue;

    /**
     * Creates a timer with the given default TTL. The current value is returned by {@link #get()}
     * 
     * @param milliseconds
     */
    public DayBasedCacheTimer(Long milliseconds) {
        // The given value is both the current TTL and the default that a null days string
        // restores.
        super();
        set(milliseconds);
        mDefaultValue = milliseconds;
    }

    /**
     * Sets the TTL in milliseconds. A null value is ignored.
     */

    public void setNewTTLValue(Long milliseconds) {
        if (milliseconds != null) {
            set(milliseconds);
        }
    }

    /**
     * Sets the TTL expressed in days (as string) converted to milliseconds. <br />
     * A null value restores the default TTL.
     * 
     * @param days
     */
    public void setNewTTLValue(String days) {
        if (days != null) {
            // The current TTL in days is passed as the fallback for the parse. Example: "2" sets
            // two days in milliseconds.
            Integer currentValue = Utils.getIntValue(days, CacheUtils.getDaysFromMillis(get()));
            set(CacheUtils.getMillisFromDays(currentValue));
            LOG.logInfo(TAG, "Time based cache ttl set to {0} days", currentValue);
        } else {
            LOG.logInfo(TAG, "No time based ttl in config from server, setting default value {0}ms", mDefaultValue);
            set(mDefaultValue);
        }
    }

}
