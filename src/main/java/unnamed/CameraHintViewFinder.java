/*
 * Singleton function that looks up the camera hint ViewStub inside the given ViewGroup by resource
 * id; findViewById yields null when that view is absent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class CameraHintViewFinder<T, R> implements ThrowingFunction {
    public static final CameraHintViewFinder INSTANCE = new CameraHintViewFinder();

    @Override
    public final Object apply(Object viewGroup) {
        return (ViewStub) ((ViewGroup) viewGroup)
                .findViewById(com.belrorix.camerakit.core.R.id.camerakit_lenses_camera_hint_viewstub);
    }
}
