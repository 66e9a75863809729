/*
 * Creates daemon threads, which never keep the JVM alive on their own. Each thread gets exactly
 * the configured name with no numbering, so all of them share it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;

    public DaemonThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.daemon = true;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = new Thread(runnable, namePrefix);
        newThread.setDaemon(daemon);
        return newThread;
    }
}
