/*
 * Consumer of Payload values that also exposes an observable stream of lens collections.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface LensProvider extends ValueConsumer2<Payload> {

    Observable2<LensCollection> lenses();

}
