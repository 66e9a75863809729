/*
 * Maps the picker's visibility flag to a stream. True yields the upstream prefixed with a
 * bottom-margin configuration, and false yields the upstream as is. A null flag throws when it is
 * unboxed.
 */
package unnamed;

public final class ImagePickerVisibilitySwitch<T, R> implements ThrowingFunction {

    public final Observable2 upstream;

    public ImagePickerVisibilitySwitch(final Observable2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object apply(final Object isVisible) {
        if ((Boolean)isVisible) {
            // While the picker is visible, emit the picker's bottom margin first.
            return upstream.startWith(new ActionConsumer2(new BottomMarginConfiguration(com.belrorix.lenses.core.camera.R.dimen.lenses_carousel_imagepicker_bottom_margin_ngs)));
        } else {
            return upstream;
        }
    }
}
