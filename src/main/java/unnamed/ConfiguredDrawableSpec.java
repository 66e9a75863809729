/*
 * Immutable snapshot of a view configuration, copied field by field from a ConfigBuilder2;
 * AbstractConfig takes its own share of the builder. toBuilder goes the other way: it hands this
 * spec to a new ConfigBuilder2, so a changed copy can be built while this one stays as it is.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public class ConfiguredDrawableSpec extends AbstractConfig {
    public final boolean animated;
    public final boolean clickable;
    public final int count;
    public final Drawable drawableEnd;
    public final Drawable drawableStart;
    public final boolean enabled2;
    public final int gravity;
    public final List<DrawableItem> items;
    public final boolean loading;
    public final int mode;
    public final int padding;
    public final boolean selected;
    public final Uri uri;
    public final boolean visible;
    /**
     * The weights array and the items list are stored by reference, so later changes to the
     * builder's array or list also show through here.
     */
    public final float[] weights;

    public ConfiguredDrawableSpec(ConfigBuilder2 config) {
        super(config);
        this.mode = config.mode;
        this.drawableStart = config.drawableStart;
        this.drawableEnd = config.drawableEnd;
        this.gravity = config.gravity;
        this.enabled2 = config.enabled2;
        this.padding = config.padding;
        this.uri = config.uri;
        this.items = config.items;
        this.visible = config.visible;
        this.clickable = config.clickable;
        this.weights = config.weights;
        this.loading = config.loading;
        this.animated = config.animated;
        this.count = config.count;
        this.selected = config.selected;
    }

    public final ConfigBuilder2 toBuilder() {
        // The round trip carries only what ConfigBuilder2 reads from this spec, so a new field
        // needs handling on both sides.
        return new ConfigBuilder2(this);
    }

    @Override
    public String toString() {
        return "";
    }
}
