package unnamed;

/**
 * A date-time field: h() whether supported, a(instant) its value, a(instant, value) the instant with the
 * value set, add/setValue, a() the duration it counts in and b() the range of that duration.
 */
public abstract class DateTimeField {
    public boolean h() {
        return true;
    }

    public abstract int a(long instant);

    public abstract long a(long instant, int value);

    public abstract gm7 a();

    public abstract gm7 b();

    public abstract long add(long instant, int value);

    public abstract long setValue(long instant, int value);
}
