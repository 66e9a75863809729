package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the subscriptions that are active. */
public final class SubscriptionRegistry {
    public final Set<Object> subscriptions = ConcurrentHashMap.newKeySet();
}
