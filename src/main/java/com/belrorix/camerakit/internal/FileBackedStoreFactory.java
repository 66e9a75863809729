/*
 * Opens a FileBackedStore on a fixed cache file, given a Function12 that turns the stored
 * StoreConverter into a StoreSchema. When the file is missing, a header is first written to a
 * sibling ".tmp" file and renamed into place, so the real path never holds a half-written header.
 * The file is then opened read-write and wrapped in RecordStorage. Checked exceptions escape
 * undeclared through sneakyThrow.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import unnamed.*;

/**
 * Creates a {@link FileBackedStore} on the given file, formatting the file first when it does not exist yet.
 */
public final class FileBackedStoreFactory extends AbstractFunction implements Function12 {

    public final File cacheFile;
    public final StoreConverter converter;

    public FileBackedStoreFactory(File cacheFile, StoreConverter converter) {
        super(1);
        this.cacheFile = cacheFile;
        this.converter = converter;
    }

    @Override
    public final Object convert(Object input) {
        try {
            Function12 converterTransformer = (Function12) input;
            Preconditions3.checkParameterNotNull(converterTransformer, "converterTransformer");
            File cacheFile = this.cacheFile;
            new RecordFileSpec(cacheFile);
            if (!cacheFile.exists()) {
                // Writes the initial header to a temporary file and then moves it into place.
                File tempFile = new File(cacheFile.getPath() + ".tmp");
                RandomAccessFile tempAccess = new RandomAccessFile(tempFile, "rw");
                try {
                    // writeInt and writeLong put 12 header bytes at offset 0: a 4-byte int marker,
                    // then an 8-byte long equal to the 4096-byte length set here.
                    tempAccess.setLength(4096L);
                    tempAccess.seek(0L);
                    tempAccess.writeInt(-2147483647);
                    tempAccess.writeLong(4096L);
                } finally {
                    tempAccess.close();
                }
                // If the rename fails, the temporary file is left on disk and an IOException is
                // thrown.
                if (!tempFile.renameTo(cacheFile)) {
                    throw new IOException("Rename failed!");
                }
            }
            RandomAccessFile readWriteFile = new RandomAccessFile(cacheFile, "rw");
            RecordStorage recordStorage;
            try {
                recordStorage = new RecordStorage(cacheFile, readWriteFile);
            } catch (Throwable e) {
                readWriteFile.close();
                throw e;
            }
            StoreSchema schema = (StoreSchema) converterTransformer.convert(this.converter);
            return new FileBackedStore(recordStorage, schema);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
