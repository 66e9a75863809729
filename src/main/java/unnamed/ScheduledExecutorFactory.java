/*
 * Creates a single-thread scheduled executor and turns on removal of cancelled tasks where the
 * runtime offers it. It returns the executor behind an unconfigurable wrapper, and release shuts
 * down the executor it is given.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledExecutorFactory implements ExecutorFactory {

    @Override
    public Object create() {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory(""));

        // Cancelled tasks can linger around forever and leak resources, this option allows
        // them to be disposed.
        try {
            // Looked up by reflection so that runtimes without this method are skipped quietly
            // instead of failing.
            Method method = executor.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class);
            method.invoke(executor, true);
        } catch (NoSuchMethodException ignore) {
            // NO-OP
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The wrapper stops callers from changing the pool settings; shutting it down still stops
        // the pool underneath.
        return Executors.unconfigurableScheduledExecutorService(executor);
    }

    @Override
    public void release(Object owner) {
        ((ScheduledExecutorService)owner).shutdown();
    }
}
