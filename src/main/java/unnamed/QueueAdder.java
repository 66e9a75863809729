/*
 * Function that appends the held target to the ArrayDeque it receives and returns add's boolean
 * result; a null target makes ArrayDeque throw NullPointerException.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueAdder extends AbstractLambda implements ResultFunction {
    public final QualifiedName target;

    public QueueAdder(QualifiedName target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        return ((ArrayDeque) obj).add(this.target);
    }
}
