/*
 * Marker interface fixing the pair's two type arguments; it declares no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ItemFetcher extends ConsumerObservablePair<AbstractCallbackBase, ValueSupplier> {
}
