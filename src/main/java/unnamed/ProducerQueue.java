/*
 * Minimal queue contract; poll may fail with I/O or missing-algorithm errors while producing an
 * element.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public interface ProducerQueue<T> {
    boolean offer(T data);

    void clear();

    boolean isEmpty();

    T poll() throws IOException, NoSuchAlgorithmException;
}
