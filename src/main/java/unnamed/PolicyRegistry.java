/*
 * Concurrent registry of StreamCodec objects keyed by name, with a shared default holding gzip and
 * identity codecs.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PolicyRegistry {

    public final ConcurrentMap<String, StreamCodec> policies;

    private PolicyRegistry(StreamCodec... embeddedPolicies) {
        this.policies = new ConcurrentHashMap<>();

        // registers the two built-in codecs under their names
        for (int i = 0; i < 2; i++) {
            StreamCodec data = embeddedPolicies[i];
            this.policies.put(data.getName(), data);
        }
    }

    public static final PolicyRegistry DEFAULT_REGISTRY = new PolicyRegistry(new GzipCompression(), IdentityEncoding.INSTANCE);
}
