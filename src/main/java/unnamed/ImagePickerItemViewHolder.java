/*
 * View holder that keeps a typed reference to the DefaultImagePickerItemView it also passes to
 * BaseViewHolder.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView;

public final class ImagePickerItemViewHolder extends BaseViewHolder {

  public ImagePickerItemViewHolder(DefaultImagePickerItemView view) {
    super(view);
    this.view = view;
  }

  public final DefaultImagePickerItemView view;
}
