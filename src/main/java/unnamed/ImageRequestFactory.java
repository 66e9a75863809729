/*
 * Supplies an image loader tied to the given ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageRequestFactory {
   ImageLoader forView(ImageView view);
}
