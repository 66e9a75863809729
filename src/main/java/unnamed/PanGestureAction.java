/*
 * Deferred call that sends a pan gesture for one session to an LSCoreManagerWrapper, which arrives
 * as the argument when the function is applied.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PanGestureAction extends CompiledLambda implements OneArgFunction {
    public final int $gestureState;
    public final float[] $position;
    public final int $sessionId;
    public final float[] $translation;

    public PanGestureAction(int sessionId, float[] translation, float[] position, int gestureState) {
        // Passes 1 to CompiledLambda, the number of parameters a takes.
        super(1);
        this.$sessionId = sessionId;
        this.$translation = translation;
        this.$position = position;
        this.$gestureState = gestureState;
    }

    @Override
    public final Object a(Object o) {
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) o;
        // The translation is negated on both axes while the position is passed as given; for
        // example, translation (3, -2) is sent as (-3, 2). Arrays shorter than two elements fail
        // here.
        lsCoreManagerWrapper.processPanGesture(this.$sessionId, this.$translation[0] * (-1.0f), this.$translation[1] * (-1.0f), this.$position[0], this.$position[1], this.$gestureState);
        return KotlinUnit.a;
    }
}
