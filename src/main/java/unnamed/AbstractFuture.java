/*
 * Abstract base implementing Future, declaring no members or state itself.
 */
package unnamed;

import java.util.concurrent.Future;

public abstract class AbstractFuture<V> implements Future {
}
