/*
 * Static argument checks that throw before a list is indexed or sliced, naming the offending
 * values in the message.
 */
package unnamed;

/**
 * Index and range checks of lists.
 */
public abstract class IndexChecks {
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Bounds are tested before order, so from 3, to 2 in size 5 gives
        // IllegalArgumentException, while to 6 gives IndexOutOfBoundsException.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
