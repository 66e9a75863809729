/*
 * Looks up the set of resources indexed under an item's URI in the owner's fetch policy store when
 * called.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Set;
import java.util.concurrent.Callable;

public final class UriSetCallable<V> implements Callable {
    public final UriSource item;
    public final UriAssetLoader owner;

    @Override
    public final Object call() {
        Set<DisposableResource> set = owner.fetchPolicy.store.index.find(item.getUri());
        // A missing entry becomes NoValue.INSTANCE instead of null.
        return set == null ? NoValue.INSTANCE : set;
    }

    public UriSetCallable(UriSource item, UriAssetLoader owner) {
        this.item = item;
        this.owner = owner;
    }
}
