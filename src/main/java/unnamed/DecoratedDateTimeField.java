/*
 * Wraps another date-time field and forwards every accessor shown here to it unchanged, so
 * subclasses override only the parts they alter. The constructor rejects a null field and a field
 * whose h() returns false, throwing IllegalArgumentException with a different message for each
 * case.
 */
package unnamed;

public abstract class DecoratedDateTimeField extends TypedDateTimeField {
    public final DateTimeField a;
    /** The same field as {@link #a}, under the name the field classes of the other version read. */
    public final DateTimeField field;

    public DecoratedDateTimeField(DateTimeField dateTimeField, DateTimeFieldKind fieldType) {
        super(fieldType);
        if (dateTimeField == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (dateTimeField.h()) {
            // Both a and field hold the same wrapped instance, and they are assigned only after
            // both checks pass.
            this.a = dateTimeField;
            this.field = dateTimeField;
        } else {
            throw new IllegalArgumentException("The field must be supported");
        }
    }

    @Override
    public int a(long j) {
        return this.a.a(j);
    }

    @Override
    public long a(long j, int i) {
        return this.a.a(j, i);
    }

    @Override
    public AbstractDurationField a() {
        return this.a.a();
    }

    @Override
    public AbstractDurationField b() {
        return this.a.b();
    }

    @Override
    public int c() {
        return this.a.c();
    }

    @Override
    public int d() {
        return this.a.d();
    }

    @Override
    public long b(long j) {
        return this.a.b(j);
    }
}
