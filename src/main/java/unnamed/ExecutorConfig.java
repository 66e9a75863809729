/*
 * Holds executor state for a MediaComponent owner: three flags that start false, an executor that
 * starts null, and default settings.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class ExecutorConfig {
    public final MediaComponent owner;

    public boolean enabled = false;
    public boolean paused = false;
    public boolean closed = false;

    public ExecutorService executor = null;
    public ExecutorSettings settings = new ExecutorSettings();

    public ExecutorConfig(MediaComponent owner) {
        this.owner = owner;
    }
}
