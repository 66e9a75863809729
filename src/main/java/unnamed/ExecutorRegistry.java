package unnamed;
import java.util.concurrent.ScheduledThreadPoolExecutor;


public interface ExecutorRegistry {
    public static final ExecutorRegistry executors = null; // LCTODO

    Object keySet();
    void remove(ScheduledThreadPoolExecutor p0);
}
