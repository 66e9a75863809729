/*
 * Bundles a non-empty group of errors into one runtime exception. Null entries become
 * NullPointerExceptions, each error is also added as suppressed, and the first error is reported
 * as the cause.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors that happened together.
 */
public final class CompositeErrorsException extends RuntimeException {
    public final List<Throwable> b;

    public CompositeErrorsException(Iterable<? extends Throwable> errors) {
        List<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            list.add(error != null ? error : new NullPointerException("Throwable was null!"));
        }
        // The check runs after nulls have been replaced, so an empty iterable fails but a list
        // holding only nulls does not.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.b = Collections.unmodifiableList(list);
        for (Throwable error : list) {
            addSuppressed(error);
        }
    }

    @Override
    public final String getMessage() {
        return this.b.size() + " exceptions occurred. ";
    }

    @Override
    public final synchronized Throwable getCause() {
        return this.b.get(0);
    }
}
