/*
 * Shared function that finds the camera preview view stub inside a given parent by its resource
 * id.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class PreviewStubFinder<T, R> implements ThrowingFunction {
   public static final PreviewStubFinder INSTANCE = new PreviewStubFinder<>();

   @Override
   public final Object apply(Object object) {
      ViewGroup parent = (ViewGroup)object;
      // findViewById returns null when the parent holds no view with this id, so callers may
      // receive null.
      return (ViewStub)parent.findViewById(com.belrorix.camerakit.core.R.id.camerakit_preview_viewstub);
   }
}
