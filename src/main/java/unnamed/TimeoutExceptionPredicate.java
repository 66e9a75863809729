/*
 * Filter that is true only when its argument is a TimeoutException; null gives false, and a
 * non-Throwable argument throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class TimeoutExceptionPredicate<T> implements Filter {
    @Override
    public final boolean test(final Object t1) {
        Throwable it = (Throwable) t1;
        return it instanceof TimeoutException;
    }

    public static final TimeoutExceptionPredicate INSTANCE = new TimeoutExceptionPredicate<>();
}
