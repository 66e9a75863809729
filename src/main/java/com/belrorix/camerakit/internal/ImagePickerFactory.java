/*
 * Supplier that builds a new ImagePickerController around the stored picker view each time get is
 * called. Instances are not cached or reused.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import unnamed.*;

public final class ImagePickerFactory extends AbstractFunction implements Supplier {
    public final DefaultImagePickerView view;

    @Override
    public final Object get() {
        return new ImagePickerController(this.view);
    }

    public ImagePickerFactory(DefaultImagePickerView view) {
        super(0);
        this.view = view;
    }
}
