package unnamed;

/**
 * A test on one item that throws no checked exception. {@link BlockLinkedArrayList#forEachWhile}
 * stops at the first item it answers true for; stream filters keep the items it answers true for.
 */
public interface ItemPredicate<T> {
    boolean test(T t);
}
