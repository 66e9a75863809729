package unnamed;

import java.util.AbstractList;

/** Base of the protobuf copy's lists that can be frozen: once {@link #isMutable} is false, writes throw. */
public abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
