/*
 * Serves a single file as a resource: the constructor opens a FileInputStream on it, and lookups
 * succeed for keys that start with the origin URI's string. After dispose closes the stream,
 * openResource and openResourceFd throw and canHandle and isAvailable return false, while getPath
 * and getResourceMetadata keep answering. The origin must be a LensIdValue with a non-null string,
 * or canHandle and getPath throw IllegalArgumentException.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import unnamed.*;

public final class FileResourceOpener implements ResourceOpener {
    public final File file;
    public final AbstractMessageBuilder originUri;
    /**
     * Volatile so a dispose on one thread is seen by readers on others; it only ever goes from
     * false to true.
     */
    public volatile boolean disposed;
    /**
     * Opened in the constructor, which therefore throws FileNotFoundException when the file cannot
     * be opened; closed only by dispose.
     */
    public final FileInputStream inputStream;
    /**
     * One file per opener, so the count is fixed at 1.
     */
    public final int resourceCount;

    public FileResourceOpener(File file, AbstractMessageBuilder originUri) throws FileNotFoundException {
        this.file = file;
        this.originUri = originUri;
        this.inputStream = new FileInputStream(file);
        this.resourceCount = 1;
    }

    @Override
    public final boolean canHandle(String str) {
        // Checked first, so a disposed opener answers false without looking at the URI.
        if (this.disposed) {
            return false;
        }
        AbstractMessageBuilder abstractMessageBuilder = this.originUri;
        LensIdValue lensIdValue = null;
        if (abstractMessageBuilder instanceof LensIdValue) {
            lensIdValue = (LensIdValue) abstractMessageBuilder;
        }
        String path = lensIdValue == null ? null : lensIdValue.asString();
        if (path == null) {
            throw new IllegalArgumentException(Preconditions3.concat(abstractMessageBuilder, "Unexpected empty Uri: "));
        } else if (StringUtils2.startsWith(str, path, false)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dispose() {
        // Reading the old value before setting the flag makes only the first call close the
        // stream; later calls do nothing.
        boolean wasDisposed = this.disposed;
        this.disposed = true;
        if (!wasDisposed) {
            Closeable closeable = this.inputStream;
            Closeable closeable2 = NoOpCloseable.NO_OP;
            try {
                // Runtime exceptions from close propagate; checked ones such as IOException are
                // swallowed, and the opener stays marked disposed either way.
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                Preconditions3.concat(closeable, "Failure while closing ");
            }
        }
    }

    @Override
    public final InputStream openResource(String str) {
        if (this.disposed) {
            // sneakyThrow lets this IOException leave a method that declares none; the throw
            // keyword is never reached because sneakyThrow always throws.
            throw sneakyThrow(new IOException(new IllegalStateException("openResource: resource to [" + this.originUri + "] has been disposed already")));
        }
        // Every returned wrapper is given the same FileInputStream instance opened in the
        // constructor.
        return new ResourceInputStream(this.inputStream);
    }

    @Override
    public final AssetFileDescriptor openResourceFd(String str) {
        if (this.disposed) {
            throw sneakyThrow(new IOException(new IllegalStateException("openResourceFd: resource to [" + this.originUri + "] has been disposed already")));
        }
        try {
            // Opens a fresh read-only descriptor on each call; start 0 and length -1
            // (AssetFileDescriptor.UNKNOWN_LENGTH) cover the whole file.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1);
        } catch (FileNotFoundException e) {
            // If the file can no longer be opened, for example after deletion, the
            // FileNotFoundException is rethrown without being declared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String getPath(String str) {
        AbstractMessageBuilder abstractMessageBuilder = this.originUri;
        LensIdValue lensIdValue = null;
        if (abstractMessageBuilder instanceof LensIdValue) {
            lensIdValue = (LensIdValue) abstractMessageBuilder;
        }
        String path = lensIdValue == null ? null : lensIdValue.asString();
        // Unlike canHandle, this does not check disposed.
        if (path != null) {
            return path;
        }
        throw new IllegalArgumentException(Preconditions3.concat(abstractMessageBuilder, "Unexpected empty Uri: "));
    }

    @Override
    public final ResourceMetrics getResourceMetadata(String str) {
        // File.length and lastModified both return 0 for a file that no longer exists, so such
        // metadata reads as 0 and 0.
        return new ResourceMetrics(this.file.length(), this.file.lastModified());
    }

    @Override
    public final boolean isAvailable(String str) {
        return canHandle(str);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final List getResourceNames(String str) {
        // No child names are listed for any key.
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final int getResourceCount() {
        return this.resourceCount;
    }

    @Override
    public final int getVersion(String str) {
        // Constant 1 for every key.
        return 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileResourceOpener(");
        sb.append("file=");
        sb.append(this.file);
        sb.append(", ");
        sb.append("originUri=");
        sb.append(this.originUri);
        sb.append(", ");
        sb.append("disposed=");
        sb.append(this.disposed);
        sb.append(", ");
        sb.append("inputStream=");
        sb.append(this.inputStream);
        sb.append(", ");
        sb.append("resourceCount=");
        // Appends the count and closing parenthesis, ending e.g. "resourceCount=1)".
        return AbstractFunction3.appendAndGet(sb, this.resourceCount, ')');
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
