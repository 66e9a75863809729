package com.belrorix.camerakit.internal;

/** Lets a checked error pass where only unchecked ones may be thrown. */
public final class ErrorWrapper {

    private ErrorWrapper() {
    }

    /** Errors are rethrown; a RuntimeException is returned as it is; others come wrapped. */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
