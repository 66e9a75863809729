/*
 * Picks a layout resource: the reply layout once the binder is initialized; otherwise the ngs
 * layout for a true input and the plain composite layout for false.
 */
package unnamed;

public final class LayoutSelector2<T, R> implements MapFunction {
    public final ViewStubBinder binder;

    public LayoutSelector2(ViewStubBinder viewStubBinder) {
        this.binder = viewStubBinder;
    }

    @Override
    public final Object apply(Object it) {
        Boolean bool = (Boolean) it;
        return !this.binder.initialized ? bool.booleanValue() ? com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_composite_view_ngs : com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_composite_view : com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_composite_view_reply;
    }
}
