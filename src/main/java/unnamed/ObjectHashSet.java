/*
 * Set of non-null objects stored in a power-of-two array. An element's home slot is its mixed hash
 * masked by the array size. add probes forward from the home slot until it finds an equal element
 * or an empty slot. When size reaches the threshold, add doubles the array and rehashes every
 * element. shiftKeys deletes an entry by pulling later entries of the same probe run back into the
 * gap, so no probe chain is cut.
 */
package unnamed;

/** Open-addressing hash set with linear probing. */
public final class ObjectHashSet<T> {
   public final float loadFactor;
   public int mask;
   public int size;
   public int threshold;
   public T[] table;

   public ObjectHashSet(int capacity) {
      this.loadFactor = 0.75F;
      // mask = capacity - 1 only works as a modulo when capacity is a power of two. For example,
      // capacity 16 gives mask 15 and threshold 12.
      capacity = Preconditions2.roundUpToPowerOfTwo(capacity);
      this.mask = capacity - 1;
      this.threshold = (int)((float)capacity * 0.75F);
      this.table = (T[])new Object[capacity];
   }

   public static int hash(int value) {
      // Multiplies by a fixed odd constant and folds the high 16 bits into the low ones, so
      // masking by a small table still sees high-order bits.
      value *= -1640531527;
      return value >>> 16 ^ value;
   }

   /** Clears the slot at {@code index} and moves later probed entries back into the gap. */
   public final boolean shiftKeys(int index, T[] table, int mask) {
      // The caller must pass an occupied slot. Size drops before the gap is filled.
      --this.size;

      while(true) {
         int next = index + 1;

         while(true) {
            next &= mask;
            T entry = table[next];
            if (entry == null) {
               table[index] = null;
               return true;
            }

            int home = hash(entry.hashCode()) & mask;
            // The entry at next may fill the gap only if its home slot lies outside the cyclic
            // range (index, next]. Otherwise moving it would put it before its home, where a probe
            // would not find it. For example, with mask 7, gap 6 and an entry at 0: home 5 moves
            // the entry, home 7 keeps it in place.
            if (index <= next ? index >= home || home > next : index >= home && home > next) {
               table[index] = entry;
               index = next;
               // The vacated slot becomes the new gap, and scanning resumes after it.
               break;
            }

            ++next;
         }
      }
   }

   public final boolean add(T element) {
      T[] table = this.table;
      int mask = this.mask;
      // A null element would throw here on hashCode.
      int index = hash(element.hashCode()) & mask;
      T current = table[index];
      if (current != null) {
         // A duplicate returns false and leaves the table and size unchanged.
         if (current.equals(element)) {
            return false;
         }

         while(true) {
            // The probe wraps through the mask. It ends because the resize at threshold keeps at
            // least one slot empty.
            index = index + 1 & mask;
            current = table[index];
            if (current == null) {
               break;
            }

            if (current.equals(element)) {
               return false;
            }
         }
      }

      table[index] = element;
      int newSize = this.size + 1;
      this.size = newSize;
      // For example, with capacity 16 the 12th add doubles the array to 32 and raises the
      // threshold to 24.
      if (newSize >= this.threshold) {
         T[] oldTable = this.table;
         int position = oldTable.length;
         int newCapacity = position << 1;
         int newMask = newCapacity - 1;
         Object[] newTable = new Object[newCapacity];

         // Rehash every stored element into the doubled table.
         while(true) {
            // Moves exactly newSize elements, scanning the old array downward from its end. This
            // relies on size equalling the number of non-null slots.
            int remaining = newSize - 1;
            if (newSize == 0) {
               break;
            }

            do {
               position--;
            } while(oldTable[position] == null);

            int slot = hash(oldTable[position].hashCode()) & newMask;
            // A collision in the new array probes forward the same way add does.
            if (newTable[slot] != null) {
               do {
                  slot = slot + 1 & newMask;
               } while(newTable[slot] != null);
            }

            newTable[slot] = oldTable[position];
            newSize = remaining;
         }

         this.mask = newMask;
         this.threshold = (int)((float)newCapacity * this.loadFactor);
         this.table = (T[])newTable;
         return true;
      } else {
         return true;
      }
   }
}
