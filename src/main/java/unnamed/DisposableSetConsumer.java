/*
 * On each ResourceResponse, disposes every Disposable in the stored set together with the response
 * itself.
 */
package unnamed;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.Set;

public final class DisposableSetConsumer<T> implements ValueConsumer2 {
    public final Set disposables;

    @Override
    public final void accept(Object o) {
        ResourceResponse response = (ResourceResponse) o;
        // SetsKt.plus builds a new set, so the stored set is left unchanged and a response already
        // in it is disposed only once.
        Iterator iterator = SetsKt.plus(this.disposables, response).iterator();

        while (iterator.hasNext()) {
            Disposable disposable = (Disposable) iterator.next();
            disposable.dispose();
        }

    }

    public DisposableSetConsumer(Set disposables) {
        this.disposables = disposables;
    }
}
