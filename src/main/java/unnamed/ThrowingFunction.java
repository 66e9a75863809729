/*
 * One-argument function whose apply may throw IOException or NoSuchAlgorithmException.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public interface ThrowingFunction<T, R> {
   R apply(T input) throws IOException, NoSuchAlgorithmException;
}
