/*
 * Builds a new EffectZoneManager for each ComponentGraph from the graph, a CacheStore taken from
 * the shared map, and the stored logger and config.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionFactoryFunction extends AbstractLambda implements ResultFunction {

    public final ConcurrentHashMap cache;

    public final MediaComponent config;

    public final ValueHolder2 logger;

    @Override
    public final Object invoke(Object obj) {
        ComponentGraph p1 = (ComponentGraph) obj;
        final ConcurrentHashMap p0 = this.cache;
        // The store comes from CollectionUtils.getOrCreate with the graph as key, so it is looked
        // up per graph while the manager is always new.
        final CacheStore orCreate = (CacheStore) CollectionUtils.getOrCreate(p0, p1);
        return new EffectZoneManager(p1, orCreate, this.logger, this.config);
    }


    public SessionFactoryFunction(ConcurrentHashMap concurrentHashMap, MediaComponent mediaComponent, ValueHolder2 valueHolder2) {
        super(1);
        this.cache = concurrentHashMap;
        this.config = mediaComponent;
        this.logger = valueHolder2;
    }
}
