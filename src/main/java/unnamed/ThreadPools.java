package unnamed;
import java.util.concurrent.ThreadFactory;


public class ThreadPools {
    public static final ThreadPools DEFAULT = null; // LCTODO
    public static final ThreadPools INSTANCE = null; // LCTODO

    public static int availableCores() { return 0; // LCTODO
    }
    public static ThreadFactory namedThreadFactory(String p0, int p1) { return null; // LCTODO
    }
    public static Object named(String p0) { return null; // LCTODO
    }
}
