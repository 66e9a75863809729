/*
 * Interface with no members of its own that fixes ConsumerObservablePair to AbstractStage and
 * LensRepositoryResult.
 */
package unnamed;

public interface LensRepository2 extends ConsumerObservablePair<AbstractStage, LensRepositoryResult> {
}
