/*
 * The constructor only rejects a null file and keeps no state.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.util.Objects;

public final class jw6 {
    public jw6(File file) {
        Objects.requireNonNull(file, "file == null");
    }
}
