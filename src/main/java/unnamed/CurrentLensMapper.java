/*
 * Maps an optional session to its LensValue, falling back to a wrapped empty value when the
 * session is absent or yields no value.
 */
package unnamed;

public final class CurrentLensMapper<T, R> implements ThrowingFunction {

    public static final CurrentLensMapper INSTANCE = new CurrentLensMapper();

    @Override
    public final Object apply(Object obj) {
        SessionSource session = (SessionSource) ((MaybeValue) obj).orNull();
        LensValue result;

        // Both fallback branches build the same wrapped empty value, so a missing session and a
        // null lens value produce the same result.
        if (session != null) {
            result = LensValue.fromSession(session);
            if (result == null) {
                result = (LensValue) Preconditions2.wrap((LensValue) EmptyObservable.INSTANCE);
            }
        } else {
            result = (LensValue) Preconditions2.wrap((LensValue) EmptyObservable.INSTANCE);
        }

        return result;
    }
}
