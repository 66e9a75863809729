/*
 * Both constructors end in the list one; the varargs one first wraps its array as a list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Carries several errors that happened together; the first one is its cause. */
public final class MultipleErrorsException extends RuntimeException {
    public final List<Throwable> exceptions;

    public MultipleErrorsException(Throwable... exceptions) {
        this(Arrays.asList(exceptions));
    }

    public MultipleErrorsException(List<? extends Throwable> errors) {
        // With no errors the cause is null; the message counts them, so three errors give "3
        // exceptions occurred."
        super(errors.size() + " exceptions occurred.", errors.isEmpty() ? null : errors.get(0));
        // Copied first, so later changes to the caller's list are not seen.
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(errors));
    }
}
