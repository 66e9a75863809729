/*
 * Duration field used for an unsupported JodaDurationFieldType, with one shared instance per type
 * kept in a lazily created static map. Every add operation throws UnsupportedOperationException
 * naming the type. Equality, hashing and toString use only the type's m value, and compareTo
 * treats every other field as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends AbstractDurationField implements Serializable {
    /**
     * This map is null until the first lookup creates it; all access is under the class lock.
     */
    public static HashMap<JodaDurationFieldType, UnsupportedDurationField> a_3;
    public final JodaDurationFieldType b;

    private UnsupportedDurationField(JodaDurationFieldType durationFieldType) {
        this.b = durationFieldType;
    }

    /**
     * The synchronized modifier and the inner block use the same class lock, which is reentrant.
     * Repeated calls with an equal type return the same instance.
     */
    public static synchronized UnsupportedDurationField a(JodaDurationFieldType durationFieldType) {
        UnsupportedDurationField unsupportedDurationField;
        synchronized (UnsupportedDurationField.class) {
            HashMap<JodaDurationFieldType, UnsupportedDurationField> hashMap = a_3;
            unsupportedDurationField = null;
            if (hashMap == null) {
                // A freshly created map cannot hold the type, so the lookup is skipped and a new
                // instance is made.
                a_3 = new HashMap<>(7);
            } else {
                unsupportedDurationField = hashMap.get(durationFieldType);
            }
            if (unsupportedDurationField == null) {
                UnsupportedDurationField unsupportedDurationField2 = new UnsupportedDurationField(durationFieldType);
                a_3.put(durationFieldType, unsupportedDurationField2);
                unsupportedDurationField = unsupportedDurationField2;
            }
        }
        return unsupportedDurationField;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final long d() {
        return 0L;
    }

    @Override
    public final JodaDurationFieldType a() {
        return this.b;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final long a(long instant, int value) {
        throw new UnsupportedOperationException(this.b + " field is unsupported");
    }

    @Override
    public final long a(long instant, long value) {
        throw new UnsupportedOperationException(this.b + " field is unsupported");
    }

    @Override
    public final int compareTo(DurationField2 obj) {
        // Returning 0 makes this field compare equal to any other duration field.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedDurationField) {
            UnsupportedDurationField unsupportedDurationField = (UnsupportedDurationField) obj;
            // The m values are compared null-safely, so two instances whose types both have a null
            // m are equal.
            if (unsupportedDurationField.b.m == null) {
                return this.b.m == null;
            }
            return unsupportedDurationField.b.m.equals(this.b.m);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.b.m.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextUtils2.newBuilder("UnsupportedDurationField[");
        // For example, an m of X yields UnsupportedDurationField[X].
        sb.append(this.b.m);
        sb.append(']');
        return sb.toString();
    }
}
