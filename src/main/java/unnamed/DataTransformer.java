/*
 * Names the ConsumerObservablePair that maps TransformerInput to TransformerOutput.
 */
package unnamed;

public interface DataTransformer extends ConsumerObservablePair<TransformerInput, TransformerOutput> {}
