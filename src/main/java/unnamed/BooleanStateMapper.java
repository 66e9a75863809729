/*
 * Maps a lens state to a one-value stream. A state equal to ActivatedState.INSTANCE gives true,
 * any DeactivatedLens gives false, and every other state yields PreconditionShortcuts.a(zy6.a).
 */
package unnamed;

public final class BooleanStateMapper extends CompiledLambda implements OneArgFunction {
    public static final BooleanStateMapper INSTANCE = new BooleanStateMapper();

    public BooleanStateMapper() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        LensState it = (LensState) obj;
        return NullSafeEquals.a(it, ActivatedState.INSTANCE) ? BridgedObservable.c(Boolean.TRUE) : it instanceof DeactivatedLens ? BridgedObservable.c(Boolean.FALSE) : PreconditionShortcuts.a(zy6.a);
    }
}
