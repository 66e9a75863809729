package com.belrorix.camerakit.internal;

import java.io.File;

/** Tells, when invoked, whether the file exists and can be read. */
public final class FileValidityCheck {
    public final File file;

    public FileValidityCheck(File file) {
        this.file = file;
    }

    public static boolean isValid(File file) {
        return file.isFile() && file.canRead();
    }

    public final Object invoke() {
        return Boolean.valueOf(isValid(this.file));
    }
}
