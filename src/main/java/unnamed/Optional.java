package unnamed;

import com.belrorix.camerakit.internal.Function;

public abstract class Optional {
    /** The value; only when there is one. */
    public abstract Object a();

    /** The value that {@code function} makes of this one. */
    public abstract Optional a(Function function);

    /** The value, or {@code defaultValue} when there is none. */
    public abstract Object b(Object defaultValue);

    /** Whether there is a value. */
    public abstract boolean b();

    /** The value, or null when there is none. */
    public abstract Object c();
}
