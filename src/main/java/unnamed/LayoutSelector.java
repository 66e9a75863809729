/*
 * Maps a Boolean flag to the explorer button layout id. A null value fails on unboxing, and a
 * non-Boolean value throws ClassCastException.
 */
package unnamed;

public final class LayoutSelector<T, R> implements ThrowingFunction {

   public final boolean ngsDisabled;

   @Override
   public final Object apply(Object value) {
      int layout;
      // The alternate layout is picked only when the flag is true and ngsDisabled is false; true
      // with ngsDisabled set still yields the plain layout.
      if (((Boolean) value).booleanValue() && !this.ngsDisabled) {
         layout = com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorerbutton_view_ngs;
      } else {
         layout = com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorerbutton_view;
      }

      return Integer.valueOf(layout);
   }

   public LayoutSelector(boolean ngsDisabled) {
      this.ngsDisabled = ngsDisabled;
   }
}
