/*
 * Pairs a millisecond value with a chronology. Both are computed at construction from am7.a(), and
 * the value is adjusted when the default zone differs from the chronology's zone. Three fields,
 * read by getValueByIndex at indices 0 to 2, drive ordering and hashing, and getFieldValue reads
 * any kind that isSupported accepts. equals and compareTo compare raw millis when both sides are
 * DateTimeValue with equal chronologies, and hashCode caches its result.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class DateTimeValue extends bn7 implements Serializable, ReadablePartial {
    /**
     * Filled once by the static block; kinds whose duration type is listed here skip the size
     * check in isSupported.
     */
    public static final Set<JodaDurationFieldType> SUPPORTED_TYPES = new HashSet<>();
    public final long millis;
    public final DateTimeChronology chronology;
    /**
     * 0 means not yet computed; being transient, it is 0 again after deserialization.
     */
    public transient int hash;

    static {
        SUPPORTED_TYPES.add(JodaDurationFieldType.g);
        SUPPORTED_TYPES.add(JodaDurationFieldType.f);
        SUPPORTED_TYPES.add(JodaDurationFieldType.e);
        SUPPORTED_TYPES.add(JodaDurationFieldType.c);
        SUPPORTED_TYPES.add(JodaDurationFieldType.d);
        SUPPORTED_TYPES.add(JodaDurationFieldType.b);
        SUPPORTED_TYPES.add(JodaDurationFieldType.a);
    }

    public DateTimeValue() {
        super();
        am7 provider = DateTimeUtils.b;
        long currTime = am7.a();
        final un7 base = un7.L();
        final DateTimeChronology chronModified = DateTimeUtils.a(base);
        final AbstractDateTimeZone zone = chronModified.a();
        AbstractDateTimeZone zoneDefault = AbstractDateTimeZone.a_3;
        if (zoneDefault == null) {
            zoneDefault = AbstractDateTimeZone.a();
        }
        // Adjusted only when the default zone is a different object from the chronology's zone;
        // otherwise the raw value is kept.
        final long locTime = zoneDefault != zone ? zoneDefault.a(zone.f(currTime), currTime) : currTime;
        final DateTimeChronology chronLocal = chronModified.b();
        // Uses the same chronology field that getYear and index 2 read.
        this.millis = chronLocal.u().b(locTime);
        this.chronology = chronLocal;
    }

    public final boolean isSupported(final DateTimeFieldKind type) {
        if (type == null) {
            return false;
        }
        final JodaDurationFieldType durationType = type.z;
        // An unlisted duration type is rejected when its d() is below that of chronology.s();
        // otherwise the field's h() decides.
        if (!DateTimeValue.SUPPORTED_TYPES.contains(durationType) && durationType.a(this.chronology).d() < this.chronology.s().d()) {
            return false;
        }
        return type.a(this.chronology).h();
    }

    public final int getValueByIndex(final int index) {
        switch (index) {
            case 0: {
                return this.chronology.E().a(this.millis);
            }
            case 1: {
                return this.chronology.C().a(this.millis);
            }
            case 2: {
                return this.chronology.u().a(this.millis);
            }
            default: {
                // Any index outside 0 to 2, such as 3 or -1, ends here.
                throw new IndexOutOfBoundsException(TextUtils2.concat("Invalid index: ", index));
            }
        }
    }

    public final int getYear() {
        return this.chronology.u().a(this.millis);
    }

    public final int getFieldValue(final DateTimeFieldKind type) {
        if (type == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        if (!this.isSupported(type)) {
            throw new IllegalArgumentException("Field '" + type + "' is not supported");
        }
        return type.a(this.chronology).a(this.millis);
    }

    @Override
    public final int compareTo(final Object partialObj) {
        final ReadablePartial partial = (ReadablePartial) partialObj;
        if (this == partial) {
            return 0;
        }
        // A same-chronology DateTimeValue compares by raw millis; all other cases go field by
        // field.
        if (partial instanceof DateTimeValue) {
            final DateTimeValue other = (DateTimeValue) partial;
            if (this.chronology.equals(other.chronology)) {
                if (this.millis < other.millis) {
                    return -1;
                }
                if (this.millis == other.millis) {
                    return 0;
                }
                return 1;
            }
        }
        if (this == partial) {
            return 0;
        }
        final DateTimeValue other = (DateTimeValue) partial;
        // Field types are matched by reference at each index; a mismatch means no ordering exists,
        // so ClassCastException is thrown.
        for (int i = 0; i < 3; ++i) {
            if (this.a(i) != other.a(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        // The first differing index decides: equal index 0 values and 5 versus 7 at index 1 give
        // -1.
        for (int i = 0; i < 3; ++i) {
            if (this.getValueByIndex(i) > other.getValueByIndex(i)) {
                return 1;
            }
            if (this.getValueByIndex(i) < other.getValueByIndex(i)) {
                return -1;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object partialObj) {
        if (this == partialObj) {
            return true;
        }
        if (partialObj instanceof DateTimeValue) {
            final DateTimeValue other = (DateTimeValue)partialObj;
            if (this.chronology.equals(other.chronology)) {
                return this.millis == other.millis;
            }
        }
        // A DateTimeValue with another chronology, or any other object, is judged by bn7.equals.
        return super.equals(partialObj);
    }

    @Override
    public final int hashCode() {
        int hash = this.hash;
        if (hash == 0) {
            // Starting from 157, each index folds in its value and then its field type's hash. The
            // first step gives 23*157 + value = 3611 + value, and the chronology hash is added
            // last.
            hash = 157;
            for (int i = 0; i < 3; ++i) {
                hash = 23 * hash + this.getValueByIndex(i);
                hash = 23 * hash + this.a(i).hashCode();
            }
            hash += this.chronology.hashCode();
            this.hash = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return lp7.o.a(this);
    }
}
