/*
 * Closeable, iterable view over a sized result set; of() returns the FileObjectQueue form, which
 * reads entries from a QueueFile through the given converter.
 */
package unnamed;

import com.belrorix.camerakit.internal.QueueFile;
import java.io.Closeable;

public abstract class ResultCursor<T> implements Closeable, Iterable<T> {
    public static <T> ResultCursor<T> of(QueueFile source, QueueConverter<T> mapper) {
        return new FileObjectQueue<>(source, mapper);
    }

    public abstract int size();
}
