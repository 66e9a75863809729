package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a flag that tasks set.
 */
public class BooleanHolder {
    public final AtomicBoolean target = new AtomicBoolean();
}
