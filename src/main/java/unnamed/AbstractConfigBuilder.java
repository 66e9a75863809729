/*
 * Declares an abstract builder of ComponentModule whose setters each return the builder so calls
 * can be chained; subclasses implement the setters, while settings and adapterProvider are public
 * fields assigned directly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractConfigBuilder implements Builder<ComponentModule> {

    public ComponentHolder2 settings;

    public abstract AbstractConfigBuilder setFormat(ItemLoader2 format);

    public abstract AbstractConfigBuilder setSourceType(ResultProvider2 sourceType);

    public abstract AbstractConfigBuilder setDataProvider(Observable2<Rectangle> dataProvider);

    public abstract AbstractConfigBuilder setEnabled(boolean enabled);

    public abstract AbstractConfigBuilder setVolume(Observable2<Double> volume);

    public Observable2<LensRepository3> adapterProvider;
}
