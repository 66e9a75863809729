/*
 * Streams either a whole file or one byte range of it as an application/octet-stream request body.
 * A slice size of -1 marks the whole-file case.
 */
package retrofit2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileRequestBody extends RequestBody {

    private File mFile;
    private long mOffset;
    private int mSliceSize;

    public FileRequestBody(File file) {
        mFile = file;
        mOffset = 0l;
        // -1 is the whole-file marker checked in contentLength and writeTo, and in that case the
        // offset is ignored.
        mSliceSize = -1;
    }

    public FileRequestBody(File file, long offset, int sliceSize) {
        mFile = file;
        mOffset = offset;
        mSliceSize = sliceSize;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() throws IOException {
        // Reports the slice size, not the remaining file length, so offset 1000 with slice 500
        // gives 500 whatever the file size is.
        if (mSliceSize == -1) {
            return mFile.length();
        } else {
            return mSliceSize;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream inputStream = new FileInputStream(mFile);
        try {
            if (mSliceSize == -1) {
                sink.writeAll(Okio.source(inputStream));
            } else {
                BufferedSource source = Okio.buffer(Okio.source(inputStream));
                // With offset 1000 and slice 500, bytes 1000 to 1499 are sent. If the file ends
                // earlier, okio's write throws EOFException.
                source.skip(mOffset);
                sink.write(source, mSliceSize);
            }
        } finally {
            // The stream is closed even when skipping or writing fails.
            inputStream.close();
        }
    }
}
