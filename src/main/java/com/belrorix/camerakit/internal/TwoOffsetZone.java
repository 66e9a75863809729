/*
 * Time zone that switches between two offset rules on top of a fixed standard offset. For a given
 * instant, the rule whose latest start is later applies; the offset is the base plus that rule's
 * offset, and the name key comes from that rule. Transitions come from asking each rule for its
 * previous or next occurrence, given the other rule's offset, and picking the nearer one. Failing
 * rule arithmetic falls back to the instant itself.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TwoOffsetZone extends DelegateFactory {
    public final int iBaseOffset;
    public final SchedulePoint iFirstOffsetInfo;
    public final SchedulePoint iSecondOffsetInfo;

    public TwoOffsetZone(String id, int baseOffset, SchedulePoint firstOffsetInfo, SchedulePoint secondOffsetInfo) {
        super(id);
        this.iBaseOffset = baseOffset;
        this.iFirstOffsetInfo = firstOffsetInfo;
        this.iSecondOffsetInfo = secondOffsetInfo;
    }

    @Override
    public final String getNameKey(long instant) {
        return selectOffsetInfo(instant).name;
    }

    @Override
    public final int getOffset(long instant) {
        return this.iBaseOffset + selectOffsetInfo(instant).offset;
    }

    @Override
    public final int getStandardOffset(long instant) {
        // The standard offset is the base alone, whichever rule is active.
        return this.iBaseOffset;
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long previousTransition(long instant) {
        // One past the instant, so that a change at the instant itself is found.
        instant++;
        long start;
        long end;
        int baseOffset = this.iBaseOffset;
        SchedulePoint firstOffsetInfo = this.iFirstOffsetInfo;
        SchedulePoint secondOffsetInfo = this.iSecondOffsetInfo;
        try {
            long previousOccurrence = firstOffsetInfo.previousOccurrence(baseOffset, instant, secondOffsetInfo.offset);
            // A positive result for a negative instant is treated as wrapped and replaced by the
            // instant.
            if (instant < 0 && previousOccurrence > 0) {
                previousOccurrence = instant;
            }
            start = previousOccurrence;
        } catch (IllegalArgumentException | ArithmeticException e) {
            start = instant;
        }
        try {
            long previousOccurrence2 = secondOffsetInfo.previousOccurrence(baseOffset, instant, firstOffsetInfo.offset);
            if (instant < 0 && previousOccurrence2 > 0) {
                previousOccurrence2 = instant;
            }
            end = previousOccurrence2;
        } catch (IllegalArgumentException | ArithmeticException e) {
            end = instant;
        }
        // Takes the later start and subtracts one. For example, instant 999 becomes 1000, and
        // occurrences 500 and 800 give 799; if both lookups fail, both equal 1000 and the original
        // 999 comes back.
        return (start > end ? start : end) - 1;
    }

    @Override
    public final long nextTransition(long instant) {
        long start;
        long end;
        long next = instant;
        int baseOffset = this.iBaseOffset;
        SchedulePoint firstOffsetInfo = this.iFirstOffsetInfo;
        SchedulePoint secondOffsetInfo = this.iSecondOffsetInfo;
        try {
            long nextOccurrence = firstOffsetInfo.nextOccurrence(baseOffset, next, secondOffsetInfo.offset);
            // A negative result for a positive instant is treated as wrapped and replaced by the
            // instant.
            if (next > 0 && nextOccurrence < 0) {
                nextOccurrence = next;
            }
            start = nextOccurrence;
        } catch (IllegalArgumentException | ArithmeticException e) {
            start = next;
        }
        try {
            long nextOccurrence2 = secondOffsetInfo.nextOccurrence(baseOffset, next, firstOffsetInfo.offset);
            if (next > 0 && nextOccurrence2 < 0) {
                nextOccurrence2 = next;
            }
            end = nextOccurrence2;
        } catch (IllegalArgumentException | ArithmeticException e) {
            end = next;
        }
        // Keeps the earlier of the two, so 500 and 800 give 500; when both lookups fail, the
        // instant itself is returned.
        if (start > end) {
            start = end;
        }
        return start;
    }

    public final SchedulePoint selectOffsetInfo(long instant) {
        long start;
        int baseOffset = this.iBaseOffset;
        SchedulePoint firstOffsetInfo = this.iFirstOffsetInfo;
        SchedulePoint secondOffsetInfo = this.iSecondOffsetInfo;
        try {
            // Latest start of the first rule, passing the second rule's offset.
            start = firstOffsetInfo.previousOccurrence(baseOffset, instant, secondOffsetInfo.offset);
        } catch (IllegalArgumentException | ArithmeticException e) {
            start = instant;
        }
        try {
            // Reuses instant for the second rule's latest start; when the lookup fails, instant
            // keeps its original value.
            instant = secondOffsetInfo.previousOccurrence(baseOffset, instant, firstOffsetInfo.offset);
        } catch (IllegalArgumentException | ArithmeticException e) {
            // keep the original instant
        }
        // For example, starts of 100 for the first rule and 300 for the second pick the second
        // rule; ties, including both lookups failing, also pick the second.
        return start <= instant ? secondOffsetInfo : firstOffsetInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoOffsetZone)) {
            return false;
        }
        TwoOffsetZone twoOffsetZone = (TwoOffsetZone) obj;
        // Equal only when the id, the base offset and both rules all match.
        return (!this.id.equals(twoOffsetZone.id) || this.iBaseOffset != twoOffsetZone.iBaseOffset || !this.iFirstOffsetInfo.equals(twoOffsetZone.iFirstOffsetInfo) || !this.iSecondOffsetInfo.equals(twoOffsetZone.iSecondOffsetInfo)) ? false : true;
    }
}
