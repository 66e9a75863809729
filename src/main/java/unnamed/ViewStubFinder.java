/*
 * Looks up the lenses ViewStub inside a ViewGroup by resource id; findViewById returns null when
 * no view has that id.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubFinder<T, R> implements ThrowingFunction {
    public static final ViewStubFinder instance = new ViewStubFinder<>();

    @Override
    public final Object apply(Object viewGroup) {
        return (ViewStub) ((ViewGroup) viewGroup).findViewById(com.belrorix.camerakit.core.R.id.camerakit_lenses_viewstub);
    }
}
