package unnamed;

import com.belrorix.camerakit.internal.QueueFile;
import java.io.IOException;
import java.util.Iterator;

/**
 * Typed view over a QueueFile. Stored byte arrays are decoded by the converter only as
 * iteration reaches them.
 */
public final class FileObjectQueue<T> extends ResultCursor<T> {

    public final QueueFile queueFile;

    public final QueueConverter<T> converter;

    public final TimestampedRingBuffer outputBuffer = new TimestampedRingBuffer();

    @Override
    public final int size() {
        // Size is the file's element count; nothing is decoded to compute it.
        return this.queueFile.elementCount;
    }

    @Override
    public final void close() throws IOException {
        this.queueFile.close();
    }

    @Override
    public final Iterator<T> iterator() {
        // Each iterator decodes lazily, one element per next().
        return new QueueIterator(this.queueFile.iterator());
    }

    @Override
    public final String toString() {
        return "FileObjectQueue{queueFile=" + this.queueFile + '}';
    }

    public FileObjectQueue(QueueFile queueFile, QueueConverter<T> converter) {
        super();
        this.queueFile = queueFile;
        this.converter = converter;
    }

    public final class QueueIterator implements Iterator<T> {

        public final Iterator<byte[]> bytes;

        @Override
        public final boolean hasNext() {
            return this.bytes.hasNext();
        }

        @Override
        public final T next() {
            byte[] data = this.bytes.next();
            try {
                // keeps the IOException handler legal when the decoder declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                return FileObjectQueue.this.converter.codec.decoder.decode(data);
            }
            catch ( IOException e ) {
                // Rethrows the decode failure through QueueFile.sneakyThrow; throw null lets this
                // path end without returning a value.
                QueueFile.sneakyThrow(e);
                throw null;
            }
        }

        @Override
        public final void remove() {
            this.bytes.remove();
        }

        public QueueIterator(Iterator<byte[]> bytes) {
            super();
            this.bytes = bytes;
        }
    }
}
