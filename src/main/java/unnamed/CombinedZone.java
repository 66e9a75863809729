/*
 * Models a time zone with one fixed standard offset and two daylight rules. The savings come from
 * whichever rule findZone picks for an instant. findZone and both transition searches ask each
 * rule for its nearest transition, passing the other rule's savings. A rule that throws
 * IllegalArgumentException or ArithmeticException is treated as transitioning at the input instant
 * itself. nextTransition keeps the sooner of the two results, and previousTransition keeps the
 * later one.
 */
package unnamed;

public final class CombinedZone extends DelegateFactory {
    public final int fixedOffset;
    public final ZoneRule earlierZone;
    public final ZoneRule laterZone;

    @Override
    public final String getNameKey(long epochMillis) {
        // The name key comes from the rule that findZone selects for this instant.
        return findZone(epochMillis).zoneName;
    }

    public CombinedZone(String id, int fixedOffsetMillis, ZoneRule earlier, ZoneRule later) {
        super(id);
        this.fixedOffset = fixedOffsetMillis;
        this.earlierZone = earlier;
        this.laterZone = later;
    }

    @Override
    public final int getOffset(long epochMillis) {
        // Example: a fixed offset of 3600000 with a selected rule saving 3600000 gives 7200000.
        return this.fixedOffset + findZone(epochMillis).savings;
    }

    @Override
    public final int getStandardOffset(long epochMillis) {
        // The instant is ignored, because savings never enter the standard offset.
        return this.fixedOffset;
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedZone)) {
            return false;
        }
        CombinedZone that = (CombinedZone) other;
        // Equality needs the same id, the same fixed offset and equal rules in the same earlier
        // and later roles.
        if (this.id.equals(that.id) && this.fixedOffset == that.fixedOffset && this.earlierZone.equals(that.earlierZone) && this.laterZone.equals(that.laterZone)) {
            return true;
        }
        return false;
    }

    @Override
    public final long nextTransition(long epochMillis) {
        int fixedOffset = this.fixedOffset;
        ZoneRule earlier = this.earlierZone;
        ZoneRule later = this.laterZone;
        long candidate;
        try {
            // The earlier rule's next transition, computed with the later rule's savings taken as
            // current.
            candidate = earlier.nextOffset(epochMillis, fixedOffset, later.savings);
            // the result wrapped around, keep the input instead
            if (epochMillis > 0L && candidate < 0L) {
                candidate = epochMillis;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            // A failing rule contributes the input itself. Because the smaller candidate wins, the
            // method then returns epochMillis unless the other rule's transition is earlier.
            candidate = epochMillis;
        }
        try {
            long candidate2 = later.nextOffset(epochMillis, fixedOffset, earlier.savings);
            // The later rule's result replaces epochMillis unless a positive input produced a
            // negative result. A throw leaves the input in place.
            if (epochMillis <= 0L || candidate2 >= 0L) {
                epochMillis = candidate2;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
        }
        // Example: candidates 500 and 900 return 500. If both rules failed, the input comes back
        // unchanged.
        return candidate > epochMillis ? epochMillis : candidate;
    }

    @Override
    public final long previousTransition(long epochMillis) {
        // The search starts one past the input, and one is subtracted from the chosen result.
        long instant = epochMillis + 1L;
        int fixedOffset = this.fixedOffset;
        ZoneRule earlier = this.earlierZone;
        ZoneRule later = this.laterZone;
        long candidate;
        try {
            candidate = earlier.previousOffset(instant, fixedOffset, later.savings);
            // the result wrapped around, keep the input instead
            if (instant < 0L && candidate > 0L) {
                candidate = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
            candidate = instant;
        }
        try {
            long candidate2 = later.previousOffset(instant, fixedOffset, earlier.savings);
            // Mirrors the wrap check: a positive result from a negative instant is discarded,
            // keeping the instant.
            if (instant >= 0L || candidate2 <= 0L) {
                instant = candidate2;
            }
        } catch (IllegalArgumentException | ArithmeticException ex) {
        }
        // Keeps the later of the two candidates. Example: input 5000 with candidates 1000 and 2000
        // gives 2000 - 1 = 1999.
        return (candidate <= instant ? instant : candidate) - 1L;
    }

    public final ZoneRule findZone(long epochMillis) {
        int fixedOffset = this.fixedOffset;
        ZoneRule earlier = this.earlierZone;
        ZoneRule later = this.laterZone;
        long candidate;
        try {
            candidate = earlier.nextOffset(epochMillis, fixedOffset, later.savings);
        } catch (IllegalArgumentException | ArithmeticException ex) {
            candidate = epochMillis;
        }
        try {
            epochMillis = later.nextOffset(epochMillis, fixedOffset, earlier.savings);
        } catch (IllegalArgumentException | ArithmeticException ex) {
        }
        // Example: if the earlier rule's next transition is at 100 and the later rule's at 200,
        // the later rule is selected; a tie also selects the later rule.
        return candidate <= epochMillis ? later : earlier;
    }
}
