/*
 * Exposes the singleton mapper from lens state to an observable of lens actions.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class ConstantsHolder {
    public static final ResultFunction<LensState, Observable2<? extends LensAction>> LENS_TRANSFORMER = LensStateMapper.INSTANCE;
}
