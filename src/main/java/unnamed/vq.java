/*
 * Declares abstract reading of a value from an xu and writing to a zu.
 */
package unnamed;
import java.io.IOException;


public abstract class vq<T> {
    public abstract Object a(xu reader) throws IOException;
    public abstract void a(zu writer, Object value) throws IOException;
}
