/*
 * Ignores its input and maps every value to a new observable that LensesUtils.observeViewSize
 * builds for the held image picker view.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;

public final class ImagePickerViewMapper<T, R> implements ThrowingFunction {
    public final ImagePickerListView view;

    @Override
    public final Object apply(Object value) {
        return LensesUtils.observeViewSize((View) this.view);
    }

    public ImagePickerViewMapper(ImagePickerListView view) {
        this.view = view;
    }
}
