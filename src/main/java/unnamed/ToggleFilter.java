/*
 * Transforms a Boolean stream by passing upstream to switchMap with a ToggleMapper built from this
 * filter. The filter carries a config owner, a second Boolean stream and a negate flag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ToggleFilter implements Operator<Boolean, Boolean> {
    public final ConfigProvider4 owner;
    public final Observable2<Boolean> stream;
    public final boolean negate;

    public ToggleFilter(ConfigProvider4 featureDefaultsRepository, Observable2<Boolean> stream, boolean negate) {

        this.owner = featureDefaultsRepository;
        this.stream = stream;
        this.negate = negate;
    }

    @Override
    public final Publisher<Boolean> apply(Observable2<Boolean> upstream) {
        return upstream.switchMap(new ToggleMapper(this));
    }

    /**
     * Static accessor that returns a filter's owner.
     */
    public static final ConfigProvider4 getOwner(ToggleFilter filter) {
        return filter.owner;
    }
}
