/*
 * A linked node that is itself an AtomicReference to the next node. It carries a value and a long
 * from field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueNode extends AtomicReference<ValueNode> {
    public final Object value;
    public final long from;

    public ValueNode(Object value, long from) {
        this.value = value;
        this.from = from;
    }
}
