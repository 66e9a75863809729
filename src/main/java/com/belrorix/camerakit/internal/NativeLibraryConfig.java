/*
 * The constructor passes the loader and ABI suppliers to the not-null check and stores none of its
 * arguments.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NativeLibraryConfig {
    public NativeLibraryConfig(QualifiedSchedulers schedulers, Supplier nativeLibraryLoader, Supplier cpuAbiProvider) {
        Preconditions3.checkParameterNotNull(nativeLibraryLoader, "nativeLibraryLoader");
        Preconditions3.checkParameterNotNull(cpuAbiProvider, "cpuAbiProvider");
    }
}
