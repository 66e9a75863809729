/*
 * Combines three inputs into the lens button layout. When the first is true, it maps the fallback
 * observable to a popup configuration of view size, left margin and bottom margin, and uses the
 * large-gray size and bottom margin when the third is true. When the first is false, the fallback
 * observable is returned unchanged. The second input is never read.
 */
package unnamed;

public final class LensButtonSizeCombiner<T1, T2, T3, R> implements TriFunction2<T1, T2, T3, R> {
    public final Observable2 fallback;

    public LensButtonSizeCombiner(Observable2 zkVar) {
        this.fallback = zkVar;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Boolean largeGray = (Boolean) t3;
        if ((Boolean) t1) {
            // Both size variants share this left margin.
            Integer valueOf = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_left_margin_ngs;
            return (R) this.fallback.map(new LensEventConsumer(largeGray
                    ? new PopupConfiguration(com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_view_size_ngs_large_gray, valueOf, com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_bottom_margin_ngs_large_gray)
                    : new PopupConfiguration(com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_view_size, valueOf, com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_bottom_margin_ngs)));
        }
        return (R) this.fallback;
    }
}
