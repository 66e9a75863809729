/*
 * Process-wide registry lookup: getInstance finds a registry once, through reflection on a holder
 * class if one is configured, and otherwise settles on a shared empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * Volatile, so a value stored under the lock is seen by threads that read it without the lock.
     */
    public static volatile ExtensionRegistry globalInstance;
    public static final ExtensionRegistry emptyInstance = new ExtensionRegistry();
    public final Map<IdentityIntKey, LiteMessage.Extension<?, ?>> extensionsByKey = Collections.emptyMap();

    /**
     * Uses double-checked locking: the field is read again inside the lock, so only one thread
     * does the lookup. A missing class, a failing reflective call or a null result all fall back
     * to emptyInstance. The stored result lets later calls skip the lock entirely.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = globalInstance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = globalInstance;
                if (extensionRegistry == null) {
                    Class registryClass = ExtensionRegistryHolder.extensionRegistryClass;
                    extensionRegistry = null;
                    if (registryClass != null) {
                        try {
                            extensionRegistry = (ExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                            // fall back to the empty registry below
                        }
                    }
                    if (extensionRegistry == null) {
                        extensionRegistry = emptyInstance;
                    }
                    globalInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
