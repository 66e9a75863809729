package unnamed;

public abstract class DecoratedDateTimeField extends zn7 {
    public final DateTimeField a;

    public DecoratedDateTimeField(DateTimeField dateTimeField, zl7 fieldType) {
        super(fieldType);
        if (dateTimeField == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (dateTimeField.h()) {
            this.a = dateTimeField;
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
    public gm7 a() {
        return this.a.a();
    }

    @Override
    public gm7 b() {
        return this.a.b();
    }
}
