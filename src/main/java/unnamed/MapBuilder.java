/*
 * Collects key-value pairs in one flat array, the key of entry i at index 2i and its value at
 * 2i+1, and grows the array as needed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Arrays;
import java.util.Comparator;

public class MapBuilder<K, V> {

  public Object[] entries = new Object[8];
  public int size = 0;
  public Comparator<? super V> comparator;
  public boolean sorted = false;

  public MapBuilder() {
  }

  public final MapBuilder<K, V> put(K key, V value) {
    // Two slots per entry: with size 3, the fourth pair needs a length of 8, which the initial
    // array still has.
    int requiredArraySize = (this.size + 1) * 2;
    if (requiredArraySize > this.entries.length) {
      this.entries = Arrays.copyOf(this.entries, Checks.growCapacity(this.entries.length, requiredArraySize));
      this.sorted = false;
    }
    // Runs before either slot is written, so a rejected pair leaves size unchanged.
    Checks.checkEntryNotNull(key, value);
    this.entries[this.size * 2] = key;
    this.entries[this.size * 2 + 1] = value;
    ++this.size;
    return this;
  }
}
