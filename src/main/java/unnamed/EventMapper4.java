/*
 * Maps an Item to an UnlockLensEvent for its lensId, first publishing a ClickEvent with the Cta
 * entry point to the controller's events consumer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventMapper4<T, R> implements ThrowingFunction {
    public final Controller controller;

    public EventMapper4(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Item item = (Item) obj;
        controller.events.accept(new ClickEvent(EntryPointType.Cta));
        return new UnlockLensEvent(item.lensId);
    }
}
