/*
 * Combines a list of components into one. Subscribing calls subscribe on every listed component in
 * list order and wraps the returned disposables in one CompositeDisposable2. Observing goes
 * through LensesUtils.fromProvider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CompositeSource implements Component {
    /**
     * Every element must be a Component, or the cast in subscribe fails.
     */
    public final List sources;

    public CompositeSource(List list) {
        this.sources = list;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        Iterable components = this.sources;
        // The capacity comes from Preconditions2.collectionSizeOrDefault, with 10 as the fallback.
        Collection collection = new ArrayList<>(Preconditions2.collectionSizeOrDefault(components, 10));
        for (Component component : (Iterable<Component>) components) {
            collection.add(component.subscribe());
        }
        return new CompositeDisposable2(collection);
    }
}
