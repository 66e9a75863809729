/*
 * A zero-argument function whose invoke returns the current value of the owner's eventSubject,
 * read again on every call rather than cached.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentGetter extends AbstractLambda implements NoArgFunction {

    public final TextInputController owner;

    @Override
    public final Object invoke() {
        return this.owner.eventSubject.getValue();
    }

    public ComponentGetter(TextInputController owner) {
        super(0);
        this.owner = owner;
    }
}
