/*
 * Converts a CloneableCancelable of R into T and reports a response Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface RequestAdapter<R, T> {
    Type responseType();

    T adapt(CloneableCancelable<R> call);
}
