package com.belrorix.camerakit.internal;

/**
 * Rethrows the errors that must not be delivered as stream errors.
 */
public final class Exceptions2 {
    private Exceptions2() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
