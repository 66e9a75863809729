package unnamed;

/**
 * A duration field: a() its type, b() whether supported, c() whether precise, d() its unit in
 * milliseconds; a(instant, value) adds value units to an instant. The same class as
 * {@link DurationField2} under its short names: each short member and the DurationField2 member of the
 * same meaning call each other, so a subclass overrides one of the two.
 */
public abstract class AbstractDurationField extends DurationField2 {
    public JodaDurationFieldType a() {
        return getType();
    }

    public boolean b() {
        return isSupported();
    }

    public boolean c() {
        return isPrecise();
    }

    public long d() {
        return getUnitMillis();
    }

    public long a(long instant, int value) {
        return add(instant, value);
    }

    public long a(long instant, long value) {
        return add(instant, value);
    }

    @Override
    public JodaDurationFieldType getType() {
        return a();
    }

    @Override
    public boolean isSupported() {
        return b();
    }

    @Override
    public boolean isPrecise() {
        return c();
    }

    @Override
    public long getUnitMillis() {
        return d();
    }

    @Override
    public long add(long instant, int value) {
        return a(instant, value);
    }

    @Override
    public long add(long instant, long value) {
        return a(instant, value);
    }
}
