/*
 * Gives each thread its own empty Stack, created on that thread's first read.
 */
package unnamed;

import java.util.Stack;

public final class StackThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Stack<>();
    }
}
