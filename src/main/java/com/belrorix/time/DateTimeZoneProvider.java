/*
 * Supplies zones by adapting java.util.TimeZone. The static block snapshots every JDK zone id once
 * into an immutable set. getZone turns a named zone into a fixed-offset Zone, using the offset in
 * effect at the moment of the call.
 */
package com.belrorix.time;

import com.belrorix.camerakit.internal.EmptyFrozenSet;
import com.belrorix.camerakit.internal.FrozenSet;
import com.belrorix.camerakit.internal.SingletonFrozenSet;
import com.belrorix.camerakit.internal.Zone;
import com.belrorix.camerakit.internal.ZoneProvider;

import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

public class DateTimeZoneProvider implements ZoneProvider {

    public static final Set<String> availableIds;

    static {
        String[] availableIDs = TimeZone.getAvailableIDs();
        int flags = FrozenSet.FLAGS;
        Object[] ids = availableIDs;
        int length = ids.length;
        // Chooses the set shape by count: no ids gives the shared empty set, one id gives a
        // singleton, and anything more is built from a clone of the array.
        FrozenSet idSet = length != 0 ? length != 1 ? FrozenSet.construct(ids.length, ids.clone()) : new SingletonFrozenSet<>(ids[0]) : EmptyFrozenSet.EMPTY;
        availableIds = idSet;
    }

    @Override // com.belrorix.camerakit.internal.ZoneProvider
    public Zone getZone(String str) {
        if (str == null) {
            return Zone.DEFAULT;
        }
        TimeZone timeZone = TimeZone.getTimeZone(str);
        if (timeZone == null) {
            return Zone.DEFAULT;
        }
        // The offset is the raw offset plus DST savings only while the zone is in daylight time
        // now, so one id can map to different fixed zones across the year: America/New_York gives
        // -18000000 in winter and -14400000 in summer.
        int rawOffset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            rawOffset += timeZone.getDSTSavings();
        }
        Zone defaultZone = Zone.DEFAULT;
        // Accepts offsets up to one millisecond short of 24 hours either way (86399999 =
        // 24*60*60*1000 - 1); anything beyond that throws.
        if (!(rawOffset < -86399999 || rawOffset > 86399999)) {
            return Zone.fixedOffset(Zone.offsetId(rawOffset), rawOffset);
        }
        throw new IllegalArgumentException("Millis out of range: " + rawOffset);
    }

    @Override // com.belrorix.camerakit.internal.ZoneProvider
    public Set<String> getAvailableIDs() {
        return availableIds;
    }
}
