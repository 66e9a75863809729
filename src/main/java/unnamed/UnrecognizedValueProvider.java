/*
 * A zero-argument Kotlin lambda, shared through INSTANCE, whose invoke returns
 * NetworkType.UNRECOGNIZED_VALUE on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnrecognizedValueProvider extends Lambda implements Function0 {
    public static final UnrecognizedValueProvider INSTANCE = new UnrecognizedValueProvider();

    public UnrecognizedValueProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return NetworkType.UNRECOGNIZED_VALUE;
    }
}
