/*
 * Converts LensEvent values into update objects: TextEvent fields are copied into UpdateText, and
 * ResetEvent text goes into ResetUpdate.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventMapper3<T, R> implements ThrowingFunction {
    public static final EventMapper3 INSTANCE = new EventMapper3<>();

    @Override
    public final Object apply(Object obj) {
        BaseUpdate update;
        LensEvent event = (LensEvent) obj;
        if (event instanceof TextEvent) {
            TextEvent textEvent = (TextEvent) event;
            update = new UpdateText(textEvent.text, textEvent.start, textEvent.end, textEvent.done, textEvent.shouldNotify);
        } else {
            // Any other event type, and a null input, ends in ProcessorException.
            if (!(event instanceof ResetEvent)) {
                throw new ProcessorException();
            }
            update = new ResetUpdate(((ResetEvent) event).text);
        }
        return update;
    }
}
