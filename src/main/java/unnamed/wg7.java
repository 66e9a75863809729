/*
 * Runs a() with the current thread renamed to a name formatted once, in US locale, at
 * construction.
 */
package unnamed;

/** A runnable that names its thread while it runs. */
public abstract class wg7 implements Runnable {
    public final String name;

    public wg7(String format, Object[] args) {
        this.name = String.format(java.util.Locale.US, format, args);
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            a();
        } finally {
            // Restored in finally, so the thread gets its old name back even when a() throws.
            thread.setName(oldName);
        }
    }

    public abstract void a();
}
