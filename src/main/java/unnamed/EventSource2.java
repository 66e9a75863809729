/*
 * A consumer of event data that can also produce an observable of input events.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface EventSource2 extends ValueConsumer2<EventData> {
    Observable2<InputEvent> createInput();
}
