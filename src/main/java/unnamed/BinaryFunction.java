package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; invoke is Kotlin's.
 */
public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
