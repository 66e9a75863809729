/*
 * Single-method interface for anything that can hand back a Throwable.
 */
package unnamed;

public interface ThrowableSource {
    Throwable getThrowable();
}
