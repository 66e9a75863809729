/*
 * Singleton DefaultImagePickerView.a for TextView items, built on the carousel image picker's
 * message view layout resource.
 */
package unnamed;

import android.widget.TextView;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import com.belrorix.lenses.core.camera.R;

public final class ImagePickerMessageAdapter extends DefaultImagePickerView.a<TextView> {
    public static final ImagePickerMessageAdapter INSTANCE = new ImagePickerMessageAdapter();

    public ImagePickerMessageAdapter() {
        super(R.layout.lenses_carousel_imagepicker_message_view);
    }
}
