/*
 * Serializable box for a Disposable whose text form shows the wrapped disposable in brackets.
 */
package unnamed;

import java.io.Serializable;

/**
 * Holds a Disposable in a serializable wrapper.
 */
public final class SerializableDisposable implements Serializable {
    public final Disposable disposable;

    public SerializableDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("NotificationLite.Disposable[").append(this.disposable).append("]").toString();
    }
}
