/*
 * Node holding a fixed value whose own atomic reference can point to another ReferenceNode.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceNode extends AtomicReference<ReferenceNode> {
    public final Object value;

    public ReferenceNode(Object value) {
        this.value = value;
    }
}
