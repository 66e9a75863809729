package com.belrorix.camerakit.internal;

import java.io.File;
import unnamed.*;

/** Tells, when invoked, whether the file exists and can be read. */
public final class FileValidityCheck extends AbstractFunction implements Supplier {
    public final File file;

    public FileValidityCheck(File file) {
        super(0);
        this.file = file;
    }

    public static boolean isValid(File file) {
        return file.isFile() && file.canRead();
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(isValid(this.file));
    }
}
