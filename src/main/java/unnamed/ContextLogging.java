package unnamed;

import java.util.logging.Logger;

/**
 * The logger of the context storage.
 */
public final class ContextLogging {
    public static final Logger logger = Logger.getLogger(ContextStorageHolder.class.getName());

    private ContextLogging() {
    }
}
