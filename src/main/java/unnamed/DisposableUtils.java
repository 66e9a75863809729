package unnamed;
import java.util.concurrent.atomic.AtomicReference;


public class DisposableUtils {
    public static void dispose(AtomicReference p0) { // LCTODO
    }
    public static Object isDisposed(Disposable2 p0) { return null; // LCTODO
    }
}
