/*
 * Memoizes a wrapped zone's name, offset and standard offset per 2^32 ms period, about 49.7 days.
 * Each period maps to one slot of a direct-mapped array. A slot holds a chain of FormatField
 * nodes: one at the period start and one per transition inside the period. A new period evicts
 * whatever chain used its slot. Lookups walk the chain to the node in force and fetch its value
 * from the wrapped zone once. Transition queries, isFixed and equality go straight to the wrapped
 * zone.
 */
package unnamed;

public class CachedTimeZone extends DelegateFactory {
    public static final int CACHE_MASK;
    /**
     * Transient, so Java serialization skips it. Its power-of-two length lets CACHE_MASK select
     * slots.
     */
    public final transient FormatField[] cache = new FormatField[(CACHE_MASK + 1)];
    public final DelegateFactory zone;

    static {
        Integer num;
        int i;
        try {
            num = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException e) {
            num = null;
        }
        if (num == null) {
            i = 512;
        } else {
            // round the configured size up to a power of two
            int intValue = num.intValue() - 1;
            // The bit count of size-1 becomes the exponent. A size of 300 gives 299, which has
            // nine bits, so 512 slots. A size of 1 or less gives one slot (mask 0).
            int i2 = 0;
            while (intValue > 0) {
                i2++;
                intValue >>= 1;
            }
            i = 1 << i2;
        }
        CACHE_MASK = i - 1;
    }

    private CachedTimeZone(DelegateFactory delegateFactory) {
        super(delegateFactory.id);
        this.zone = delegateFactory;
    }

    private FormatField getInfoForMillis(long millis) {
        // The arithmetic shift gives negative instants negative periods, and masking still yields
        // a non-negative index.
        int period = (int) (millis >> 32);
        FormatField[] cache = this.cache;
        int index = CACHE_MASK & period;
        FormatField formatField = cache[index];
        if (formatField == null || ((int) (formatField.millis >> 32)) != period) {
            long periodStart = millis & -4294967296L;
            FormatField first = new FormatField(this.zone, periodStart);
            long periodEnd = 4294967295L | periodStart;
            FormatField chain = first;
            while (true) {
                long next = this.zone.nextTransition(periodStart);
                // Stops when the zone returns the same instant, or a transition past the end of
                // this period.
                if (next == periodStart || next > periodEnd) {
                    break;
                }
                chain = chain.next = new FormatField(this.zone, next);
                periodStart = next;
            }
            // Overwrites any chain another period left in this slot.
            cache[index] = first;
            return first;
        }
        return formatField;
    }

    @Override
    public final String getNameKey(long millis) {
        FormatField infoForMillis = getInfoForMillis(millis);
        while (true) {
            FormatField formatField = infoForMillis.next;
            // Advances to the last node starting at or before millis.
            if (formatField == null || millis < formatField.millis) {
                break;
            }
            infoForMillis = formatField;
        }
        if (infoForMillis.name == null) {
            infoForMillis.name = infoForMillis.zone.getNameKey(infoForMillis.millis);
        }
        return infoForMillis.name;
    }

    @Override
    public final int getOffset(long instant) {
        FormatField infoForMillis = getInfoForMillis(instant);
        while (true) {
            FormatField formatField = infoForMillis.next;
            if (formatField == null || instant < formatField.millis) {
                break;
            }
            infoForMillis = formatField;
        }
        // Integer.MIN_VALUE marks an offset not yet fetched. The zone is asked once at the node's
        // start instant, and the answer is kept.
        if (infoForMillis.startIndex == Integer.MIN_VALUE) {
            infoForMillis.startIndex = infoForMillis.zone.getOffset(infoForMillis.millis);
        }
        return infoForMillis.startIndex;
    }

    @Override
    public final int getStandardOffset(long instant) {
        FormatField infoForMillis = getInfoForMillis(instant);
        while (true) {
            FormatField formatField = infoForMillis.next;
            if (formatField == null || instant < formatField.millis) {
                break;
            }
            infoForMillis = formatField;
        }
        // Same lazy fill as getOffset, stored in the endIndex slot.
        if (infoForMillis.endIndex == Integer.MIN_VALUE) {
            infoForMillis.endIndex = infoForMillis.zone.getStandardOffset(infoForMillis.millis);
        }
        return infoForMillis.endIndex;
    }

    @Override
    public final boolean isFixed() {
        return this.zone.isFixed();
    }

    @Override
    public final long nextTransition(long instant) {
        return this.zone.nextTransition(instant);
    }

    @Override
    public final long previousTransition(long instant) {
        return this.zone.previousTransition(instant);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and hash follow the wrapped zone, so caches of equal zones are equal.
        if (o instanceof CachedTimeZone) {
            return this.zone.equals(((CachedTimeZone) o).zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.zone.hashCode();
    }

    public static CachedTimeZone create(DelegateFactory zone2) {
        return new CachedTimeZone(zone2);
    }
}
