/*
 * Kotlin Function type for functions of five parameters returning R; it declares no methods.
 */
package unnamed;

import kotlin.Function;

public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {
}
