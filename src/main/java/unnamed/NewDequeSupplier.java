package unnamed;

import java.util.ArrayDeque;

/** Makes a new, empty deque of qualified names (a thread's stack of contexts). */
public final class NewDequeSupplier extends AbstractLambda implements ZeroArgFunction<ArrayDeque<QualifiedName>> {
    public static final NewDequeSupplier INSTANCE = new NewDequeSupplier();

    public NewDequeSupplier() {
        super(0);
    }

    @Override
    public final ArrayDeque<QualifiedName> invoke() {
        return new ArrayDeque<>();
    }
}
