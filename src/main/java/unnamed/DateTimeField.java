package unnamed;

/**
 * A date-time field: h() whether supported, a(instant) its value, a(instant, value) the instant with the
 * value set, b(instant, value) (and add) the instant with value units added, setValue the same as
 * a(instant, value); a() the duration it counts in, b() the range of that duration and e() the duration
 * of its leap unit; c() and d() its least and greatest value, d(instant) whether the value is a leap one.
 * Rounding: b(instant) down, e(instant) up, f, g and h(instant) to the nearer of the two (half down,
 * half up, half to even), c(instant) what rounding down leaves.
 */
public abstract class DateTimeField {
    public boolean h() {
        return true;
    }

    public abstract int a(long instant);

    public abstract long a(long instant, int value);

    public abstract AbstractDurationField a();

    public abstract AbstractDurationField b();

    public abstract int c();

    public abstract int d();

    public abstract long b(long instant);

    /** Adds value units through the duration field. */
    public long b(long instant, int value) {
        return a().a(instant, value);
    }

    public long add(long instant, int value) {
        return b(instant, value);
    }

    public long setValue(long instant, int value) {
        return a(instant, value);
    }

    public boolean d(long instant) {
        return false;
    }

    public DurationField2 e() {
        return null;
    }

    public long e(long instant) {
        long floor = b(instant);
        return floor == instant ? instant : b(floor, 1);
    }

    public long c(long instant) {
        return instant - b(instant);
    }

    public long f(long instant) {
        long floor = b(instant);
        long ceiling = e(instant);
        return instant - floor <= ceiling - instant ? floor : ceiling;
    }

    public long g(long instant) {
        long floor = b(instant);
        long ceiling = e(instant);
        return ceiling - instant <= instant - floor ? ceiling : floor;
    }

    public long h(long instant) {
        long floor = b(instant);
        long ceiling = e(instant);
        long fromFloor = instant - floor;
        long toCeiling = ceiling - instant;
        if (fromFloor < toCeiling) {
            return floor;
        }
        if (toCeiling < fromFloor) {
            return ceiling;
        }
        return (a(ceiling) & 1) == 0 ? ceiling : floor;
    }
}
