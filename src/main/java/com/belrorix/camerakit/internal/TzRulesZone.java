package com.belrorix.camerakit.internal;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A zone of the tz database, read from the rules the runtime holds for its id. One instance an id.
 */
public final class TzRulesZone extends CalendarTimeZone {
    private static final ConcurrentHashMap<String, TzRulesZone> byId = new ConcurrentHashMap<>();

    public final String id;
    public final ZoneRules rules;

    private TzRulesZone(String id, ZoneRules rules) {
        this.id = id;
        this.rules = rules;
    }

    static TzRulesZone utc() {
        return new TzRulesZone("UTC", ZoneOffset.UTC.getRules());
    }

    /** The zone of {@code id}; an id the runtime does not know throws IllegalArgumentException. */
    public static TzRulesZone forId(String id) {
        TzRulesZone zone = byId.get(id);
        if (zone == null) {
            ZoneRules rules;
            try {
                rules = ZoneId.of(id).getRules();
            } catch (DateTimeException e) {
                throw new IllegalArgumentException("The time zone id '" + id + "' is not recognised", e);
            }
            TzRulesZone known = byId.putIfAbsent(id, zone = new TzRulesZone(id, rules));
            if (known != null) {
                zone = known;
            }
        }
        return zone;
    }

    @Override
    public int getOffset(long instant) {
        return rules.getOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
    }

    @Override
    public String toString() {
        return id;
    }
}
