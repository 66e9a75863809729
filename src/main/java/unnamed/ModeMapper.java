/*
 * Maps a ModeState to a one-item Observable of the matching ModeBody. A deactivated lens or the
 * loading state gives the deactivated body, the hidden state gives the no-op body and the ready
 * state gives the ready body.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ModeMapper extends FunctionImpl implements Action {
    public static final ModeMapper INSTANCE = new ModeMapper();

    public ModeMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        ModeState modeState = (ModeState) obj;
        ModeBody modeBody;
        // DeactivatedLens is matched by type. The other states are singletons, compared by
        // equality with their INSTANCE.
        if ((modeState instanceof DeactivatedLens) || Objects2.areEqual(modeState, LoadingState2.INSTANCE)) {
            modeBody = DeactivatedBody.INSTANCE;
        } else if (Objects2.areEqual(modeState, HiddenState3.INSTANCE)) {
            modeBody = NoOpBody.INSTANCE;
        } else if (Objects2.areEqual(modeState, ReadyState.INSTANCE)) {
            modeBody = ReadyBody.INSTANCE;
        } else {
           // Any state not matched above returns the checked EMPTY value directly, not wrapped in
           // an Observable.
           Object ret = Preconditions2.checkNotNull(EmptyValue.EMPTY);
            return ret;
        }
        Observable just = Observable.just(modeBody);
        return just;
    }
}
