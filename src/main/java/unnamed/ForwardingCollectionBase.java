package unnamed;

import java.util.AbstractCollection;

/** A collection that hands its calls on to another one. */
public abstract class ForwardingCollectionBase<E> extends AbstractCollection<E> {
}
