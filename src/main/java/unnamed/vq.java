package unnamed;
import java.io.IOException;


public abstract class vq<T> {
    public abstract Object a(xu reader);
    public abstract void a(zu writer, Object value) throws IOException;
}
