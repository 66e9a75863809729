/*
 * Reads bytes from a content URI by opening an asset file descriptor through the content resolver
 * and streaming from it. open skips to the start position and works out how many bytes remain,
 * read hands out bytes while counting that figure down, and close releases the stream and the
 * descriptor. bytesRemaining is -1 when the length is unknown; reads then run until the stream
 * itself ends. The base-class transfer callbacks fire in this order: initializing, started after a
 * successful open, transferred for each read, and ended on close.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * A data source for reading from a content URI.
 */
public final class ContentUriDataSource2 extends BaseDataSource {
    public final ContentResolver contentResolver;
    public AssetFileDescriptor assetFileDescriptor;
    public long bytesRemaining;
    public FileInputStream fileInputStream;
    public boolean opened;
    public Uri uri;

    public ContentUriDataSource2(Context context) {
        super(false);
        contentResolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        try {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            transferInitializing();
            AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "");
            assetFileDescriptor = openAssetFileDescriptor;
            if (openAssetFileDescriptor == null) {
                throw new FileNotFoundException(StringBuilders.newBuilder("Could not open file descriptor for: ").append(uri).toString());
            }
            FileInputStream inputStream = new FileInputStream(openAssetFileDescriptor.getFileDescriptor());
            this.fileInputStream = inputStream;
            long startOffset = openAssetFileDescriptor.getStartOffset();
            // Skips past the asset's start offset plus dataSpec.length, then subtracts the offset
            // back out. For example, offset 100 and length 20 skip 120 bytes and give skipped 20.
            // A shorter skip means the file ended early and is reported as EOF.
            long skipped = inputStream.skip(dataSpec.length + startOffset) - startOffset;
            if (skipped != dataSpec.length) {
                throw new EOFException();
            }
            // A known dataSpec.contentLength takes priority over the asset's own length.
            long j = dataSpec.contentLength;
            if (j != -1) {
                this.bytesRemaining = j;
            } else {
                long assetLength = openAssetFileDescriptor.getLength();
                if (assetLength == -1) {
                    // Unknown asset length: fall back to the remaining size of the file channel
                    FileChannel channel = inputStream.getChannel();
                    long size = channel.size();
                    // A channel size of 0 is treated as unknown (-1), not as zero bytes. Otherwise
                    // the remaining count is size minus the current position; for example, size
                    // 500 at position 120 leaves 380.
                    this.bytesRemaining = size != 0 ? size - channel.position() : -1;
                } else {
                    // Counts from the asset length minus what was skipped; for example, length
                    // 1000 with 20 skipped leaves 980.
                    this.bytesRemaining = assetLength - skipped;
                }
            }
        } catch (IOException e) {
            throw new DataSourceException(e);
        }
        // opened is set only after every step has succeeded, so close reports transferEnded only
        // for a source that fully opened.
        this.opened = true;
        transferStarted(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final void close() throws DataSourceException {
        // The nested finally blocks make sure the descriptor is closed and both fields are cleared
        // even when closing the stream throws.
        uri = null;
        try {
            FileInputStream inputStream = fileInputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e);
        } finally {
            fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new DataSourceException(e2);
            } finally {
                this.assetFileDescriptor = null;
                // Resetting opened makes transferEnded fire once per successful open, even if
                // close is called again.
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        // A zero-length request returns 0 before any end-of-data check.
        if (readLength == 0) {
            return 0;
        }
        long j = this.bytesRemaining;
        if (j == 0) {
            // With a known count that has reached zero, -1 signals the end of input without
            // touching the stream.
            return -1;
        }
        int bytesRead;
        try {
            // Caps the request at the remaining count; for example, 380 remaining with readLength
            // 4096 asks for at most 380. When the length is unknown, the full readLength is
            // requested.
            int toRead = j != -1 ? (int) Math.min(j, (long) readLength) : readLength;
            FileInputStream inputStream = this.fileInputStream;
            int value = SearchUtil.VALUE;
            bytesRead = inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new DataSourceException(e);
        }
        // The stream ending while a known count still expects bytes is an error. With an unknown
        // count it is the normal end.
        if (bytesRead == -1) {
            if (this.bytesRemaining != -1) {
                throw new DataSourceException(new EOFException());
            }
            return -1;
        }
        long remaining = this.bytesRemaining;
        if (remaining != -1) {
            // Only a known count is decremented, so -1 stays -1 across reads.
            this.bytesRemaining = remaining - ((long) bytesRead);
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }
}
