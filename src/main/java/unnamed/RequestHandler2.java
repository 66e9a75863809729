/*
 * Interface that fixes ConsumerObservablePair's type arguments to OpenEntryPoint and Optional and
 * declares nothing of its own.
 */
package unnamed;

public interface RequestHandler2 extends ConsumerObservablePair<OpenEntryPoint, Optional> {
}
