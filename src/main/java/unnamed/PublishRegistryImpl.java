package unnamed;

import java.util.Collections;
import java.util.Map;

/** A publish registry that keeps a read-only snapshot of the registered specs. */
public final class PublishRegistryImpl extends PublishRegistry {
    public Map<Class<?>, PublishSpec<Object>> registeredSpecs = Collections.emptyMap();
}
