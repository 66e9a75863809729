/*
 * Folds several throwables into one runtime exception, flattening nested composites into one
 * unmodifiable list and using the first entry as the cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors that happened together.
 */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        // The count is of the arguments, not the flattened list: two arguments, one a composite of
        // three, give "2 exceptions" with four entries.
        super(errors.length + " exceptions occurred. ");
        List<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            if (error instanceof CompositeException) {
                list.addAll(((CompositeException) error).getExceptions());
            } else {
                list.add(error != null ? error : new NullPointerException("Throwable was null!"));
            }
        }
        // The list can only be empty when no arguments are given.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        this.exceptions = Collections.unmodifiableList(list);
        initCause(list.get(0));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
