package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class DateTimeValue extends bn7 implements Serializable, um7 {
    public static final Set<hm7> SUPPORTED_TYPES = new HashSet<>();
    public final long millis;
    public final wl7 chronology;
    public transient int hash;

    static {
        SUPPORTED_TYPES.add(hm7.g);
        SUPPORTED_TYPES.add(hm7.f);
        SUPPORTED_TYPES.add(hm7.e);
        SUPPORTED_TYPES.add(hm7.c);
        SUPPORTED_TYPES.add(hm7.d);
        SUPPORTED_TYPES.add(hm7.b);
        SUPPORTED_TYPES.add(hm7.a);
    }

    public DateTimeValue() {
        super();
        am7 provider = bm7.b;
        long currTime = am7.a();
        final un7 base = un7.L();
        final wl7 chronModified = bm7.a(base);
        final em7 zone = chronModified.a();
        em7 zoneDefault = em7.a_3;
        if (zoneDefault == null) {
            zoneDefault = em7.a();
        }
        final long locTime = zoneDefault != zone ? zoneDefault.a(zone.f(currTime), currTime) : currTime;
        final wl7 chronLocal = chronModified.b();
        this.millis = chronLocal.u().b(locTime);
        this.chronology = chronLocal;
    }

    public final boolean isSupported(final zl7 type) {
        if (type == null) {
            return false;
        }
        final hm7 durationType = type.z;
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
                throw new IndexOutOfBoundsException(TextUtils2.concat("Invalid index: ", index));
            }
        }
    }

    public final int getYear() {
        return this.chronology.u().a(this.millis);
    }

    public final int getFieldValue(final zl7 type) {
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
        final um7 partial = (um7) partialObj;
        if (this == partial) {
            return 0;
        }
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
        for (int i = 0; i < 3; ++i) {
            if (this.a(i) != other.a(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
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
        return super.equals(partialObj);
    }

    @Override
    public final int hashCode() {
        int hash = this.hash;
        if (hash == 0) {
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
