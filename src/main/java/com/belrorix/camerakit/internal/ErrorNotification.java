/*
 * Wraps a Throwable so that an error can be passed around as one serializable value, with equality
 * decided by the wrapped error.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.newBuilder("NotificationLite.Error[").append(this.error).append("]").toString();
    }

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ErrorNotification ? Objects.equals(this.error, ((ErrorNotification) obj).error) : false;
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped error's own hash, so equal wrappers hash alike; with a null error this
        // call throws NullPointerException.
        return this.error.hashCode();
    }
}
