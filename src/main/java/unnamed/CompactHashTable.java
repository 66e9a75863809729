package unnamed;

import java.util.Arrays;

/**
 * Entries in arrays, linked in insertion order from head through nextIndices (-2 ends the list).
 */
public class CompactHashTable {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int[] nextIndices = new int[0];
    public int[] previousIndices = new int[0];
    public int head = -2;
    public int tail = -2;
    public int size;
    public int modCount;

    /** Unlinks the entry at index; the hashes are those of its key and value. */
    public void removeEntry(int index, int keyHash, int valueHash) {
        int previous = previousIndices[index];
        int next = nextIndices[index];
        if (previous == -2) {
            head = next;
        } else {
            nextIndices[previous] = next;
        }
        if (next == -2) {
            tail = previous;
        } else {
            previousIndices[next] = previous;
        }
        keys[index] = null;
        values[index] = null;
        size--;
        modCount++;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        head = -2;
        tail = -2;
        size = 0;
        modCount++;
    }
}
