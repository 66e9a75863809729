/*
 * Maps a camera state to a lens state. The EmptyDefaultHolder instance becomes EmptyLensState, the
 * EmptyResult2 instance becomes an ActiveLensState built with true, and any other state throws
 * ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraStateMapper<T, R> implements ThrowingFunction {
    public static final CameraStateMapper INSTANCE = new CameraStateMapper<>();

    @Override
    public final Object apply(Object input) {
        CameraState it = (CameraState) input;

        return EqualityUtils.areEqual(it, EmptyDefaultHolder.instance) ? EmptyLensState.INSTANCE
                : EqualityUtils.areEqual(it, EmptyResult2.INSTANCE) ? new ActiveLensState(true)
                : throwProcessorException();
    }

    /**
     * Declared to return Void so that it can sit inside the conditional expression; it always
     * throws.
     */
    private static Void throwProcessorException() {
        throw new ProcessorException();
    }
}
