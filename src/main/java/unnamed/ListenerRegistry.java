/*
 * Keeps listeners paired with the Handler each was registered with.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry<T> {
    public final CopyOnWriteArrayList<MainThreadCallback<T>> listeners = new CopyOnWriteArrayList<>();

    public final void unregister(T listener) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside this loop does not
        // throw ConcurrentModificationException.
        for (MainThreadCallback<T> callback : this.listeners) {
            // Matches by identity, not equals; the callback is marked cancelled before removal.
            if (callback.value == listener) {
                callback.cancelled = true;
                listeners.remove(callback);
            }
        }
    }

    public final void register(Handler handler, T listener) {
        boolean valid = handler != null && listener != null;
        LensesUtils.checkArgument(valid);
        // Drops any earlier registration of the same listener, so registering twice leaves one
        // entry, bound to the newer handler.
        unregister(listener);
        listeners.add(new MainThreadCallback<>(handler, listener));
    }
}
