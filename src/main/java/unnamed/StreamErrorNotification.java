package unnamed;

import java.io.Serializable;

/**
 * The error that ended a buffered stream, kept as the buffer's last item.
 */
public final class StreamErrorNotification implements Serializable {
    public final Throwable a_3;

    public StreamErrorNotification(Throwable error) {
        this.a_3 = error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + a_3 + "]";
    }
}
