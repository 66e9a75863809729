/*
 * Two-argument function that turns a lens event into a lens action, pushes it into the main
 * component's source consumer and returns Unit2.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventDispatchFunction
extends AbstractLambda implements BiResultFunction {

    public static final EventDispatchFunction
    INSTANCE = new EventDispatchFunction();

    public EventDispatchFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        MainComponent main =
        (MainComponent) obj0;

        LensEvent event =
        (LensEvent) obj1;

        LensAction action;

        // A source event activates its lens and an idle event maps to IdleState2. Any other event
        // throws ProcessorException before anything is sent.
        if (event instanceof LensSourceBase) {
            LensSourceBase source =
            (LensSourceBase) event;

            action = new ActivateAction(source.getLens());
        } else if (event instanceof IdleEvent) {
            action = IdleState2.INSTANCE;
        } else {
            throw new ProcessorException();
        }

        main.provideSource().consumer.accept(action);

        return Unit2.INSTANCE;
    }
}
