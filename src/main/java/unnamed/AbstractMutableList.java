package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the protobuf copy's lists: each write first checks that the list is still mutable. */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements InternalUtil.ProtoList<E> {
    /** False once the list is frozen; then every write throws. */
    public boolean mutable = true;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
