/*
 * Maps a boolean flag to a stream of carousel item options. When the flag is true, the options use
 * the scaling item layout and a ScalingAnimation built from the scaling size and offset
 * dimensions. When it is false, both are left null. The remaining styles come from config, and the
 * result is the source mapped through an ItemOptionsMapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CarouselItemMapper2<T, R> implements ThrowingFunction {
    public final Observable2 source;
    public final CarouselConfig config;

    public CarouselItemMapper2(CarouselConfig config, Observable2 source) {
        this.config = config;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        Integer layout;
        ScalingAnimation scaling;
        // Casting unboxes the input, so a null flag throws NullPointerException before any options
        // are built.
        if((Boolean) input) {
            layout = Integer.valueOf(com.belrorix.lenses.core.camera.R.layout.lenses_camera_carousel_item_view_scaling);
            scaling = new ScalingAnimation(com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_size_scaling, com.belrorix.lenses.core.camera.R.dimen.lens_camera_carousel_item_offset_scaling);
        } else {
            scaling = null;
            layout = null;
        }

        Observable2 source = this.source;
        CarouselConfig config = this.config;
        // 608 marks the arguments left at their defaults
        CarouselItemOptions options = new CarouselItemOptions(layout, config.itemStyle, config.selectedStyle, config.iconStyle, config.labelStyle, null, null, scaling, config.overlayStyle, false, config.badgeStyle, 608);
        // Each call builds a new ItemOptionsMapper, so every flag value yields its own mapped
        // stream.
        return source.map(new ItemOptionsMapper(options));
    }
}
