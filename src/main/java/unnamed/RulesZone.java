/*
 * Answers a zone's offsets, transitions, fixedness and short name by querying the runtime's
 * ZoneRules for the zone's id. Each query turns epoch milliseconds into an Instant, and offsets
 * come back in milliseconds. forId builds instances and falls back to the shared UTC zone for
 * null, for "UTC" or for an id the runtime rejects.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A zone of the tz database, read from the rules the runtime holds for its id.
 */
public final class RulesZone extends DelegateFactory {
    public final ZoneRules rules;
    public final TimeZone timeZone;

    public RulesZone(String id, ZoneRules rules) {
        super(id);
        this.rules = rules;
        this.timeZone = TimeZone.getTimeZone(id);
    }

    /** The zone of {@code id}; UTC when the runtime knows no such zone. */
    public static DelegateFactory forId(String id) {
        if (id == null || "UTC".equals(id)) {
            return UTC;
        }
        try {
            // ZoneId.of throws for a malformed or unknown id, and the catch then yields UTC
            // instead.
            return new RulesZone(id, ZoneId.of(id).getRules());
        } catch (RuntimeException e) {
            return UTC;
        }
    }

    @Override
    public String getNameKey(long instant) {
        // The name depends on whether daylight saving is in force at that instant, so one zone can
        // return two different short names.
        boolean daylight = rules.isDaylightSavings(Instant.ofEpochMilli(instant));
        return timeZone.getDisplayName(daylight, TimeZone.SHORT, Locale.ENGLISH);
    }

    @Override
    public int getOffset(long instant) {
        // Seconds become milliseconds: an offset of +05:30 is 19800 seconds, so this returns
        // 19800000.
        return rules.getOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
    }

    @Override
    public int getStandardOffset(long instant) {
        return rules.getStandardOffset(Instant.ofEpochMilli(instant)).getTotalSeconds() * 1000;
    }

    @Override
    public boolean isFixed() {
        return rules.isFixedOffset();
    }

    @Override
    public long nextTransition(long instant) {
        ZoneOffsetTransition transition = rules.nextTransition(Instant.ofEpochMilli(instant));
        // With no later transition, as in a fixed-offset zone, the given instant comes back
        // unchanged.
        return transition == null ? instant : transition.getInstant().toEpochMilli();
    }

    @Override
    public long previousTransition(long instant) {
        ZoneOffsetTransition transition = rules.previousTransition(Instant.ofEpochMilli(instant));
        return transition == null ? instant : transition.getInstant().toEpochMilli();
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id is compared, so two instances built for the same id are equal and share a
        // hash.
        return obj instanceof RulesZone && id.equals(((RulesZone) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
