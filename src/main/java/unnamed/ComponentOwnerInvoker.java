/*
 * A no-argument callback that reads the session's state subject afresh on each invoke, so callers
 * get the value current at call time rather than a stored snapshot.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentOwnerInvoker extends AbstractLambda implements NoArgFunction {
    public final LensSession component;

    public ComponentOwnerInvoker(LensSession session) {
        super(0);
        component = session;
    }

    @Override
    public final Object invoke() {
        return LensSession.getStateSubject(component).getValue();
    }
}
