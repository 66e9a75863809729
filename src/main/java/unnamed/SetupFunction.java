/*
 * Builds an observable from the owner's state subject, shared with refCount. States passing
 * NotErrorPredicate are flat-mapped into a second shared stream. The result flat-maps each state
 * together with that stream, ends when the second stream emits its first element, and suppresses
 * consecutive duplicates.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SetupFunction extends AbstractLambda implements NoArgFunction {
    public final StateController owner;

    @Override
    public Object invoke() {
        Observable2 hideStates = StateController.stateSubject(owner).hide().refCount();
        Observable2 hideMessages = hideStates.filter(NotErrorPredicate.INSTANCE)
                .flatMap(new ResultMapper8(this)).hide().refCount();
        return hideStates.flatMap(new SignalMapper(this, hideMessages)).
                takeUntil(hideMessages.firstElement()).distinctUntilChanged().toObservable();
    }

    public SetupFunction(StateController owner) {
        super(0);
        this.owner = owner;
    }
}
