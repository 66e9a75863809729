/*
 * Subclasses put their work in a(); run gives the current thread the formatted name for the
 * duration and puts the old name back afterwards.
 */
package unnamed;

/** A runnable that names its thread while it runs. */
public abstract class ThreadNamingRunnable implements Runnable {
    public final String name;

    public ThreadNamingRunnable(String format, Object[] args) {
        // Formatting with Locale.US keeps numbers in the name the same whatever the device's
        // locale.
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
            thread.setName(oldName);
        }
    }

    public abstract void a();
}
