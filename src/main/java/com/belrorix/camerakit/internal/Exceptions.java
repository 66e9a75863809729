package com.belrorix.camerakit.internal;

/**
 * Rethrows the errors that must never be swallowed (virtual machine errors, thread death, linkage errors).
 */
public abstract class Exceptions {
    public static void a(Throwable error) {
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
