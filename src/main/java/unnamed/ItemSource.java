/*
 * Consumer of ItemEvent values that also exposes an observable stream of Signal items.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ItemSource extends ValueConsumer2<ItemEvent> {
    Observable2<Signal> items();
}
