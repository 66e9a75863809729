/*
 * Immutable set that keeps its elements twice: in insertion order in elements, and in an
 * open-addressed hashTable sized by mask for lookups. Size, copying and iteration use only the
 * first count entries of elements, while contains probes hashTable. The hash code is precomputed
 * and passed in.
 */
package unnamed;

import java.util.Iterator;

public final class SmallImmutableSet<E> extends FixedSet<E> {
    public final transient Object[] elements;
    public final transient int   hashCodeValue;
    public final transient int   count;
    public final transient Object[] hashTable;
    public final transient int   mask;

    public SmallImmutableSet(Object[] elements, int hashCodeValue, Object[] hashTable, int mask, int count) {
       this.elements = elements;
       this.hashTable = hashTable;
       this.mask = mask;
       this.hashCodeValue = hashCodeValue;
       this.count = count;
    }

    @Override
    public final boolean isPartialView() {
       return true;
    }
    
	@Override
    public final Iterator iterator() {
       return asList().listIterator(0);
    }
    
   @Override
   public final int copyIntoArray(Object[] target, int offset) {
	      // Copies exactly count elements to target starting at offset and returns the next free
	      // index: for offset 2 and count 3 it returns 5.
	      System.arraycopy(this.elements, 0, target, offset, this.count);
	      return offset + this.count;
	   }
	   
	   @Override
	   public final FixedList<E> createAsList() {
	      return  FixedList.asFixedList(this.elements, this.count);
	   }
	
	   @Override
	   public final boolean contains(Object obj) {
	      Object[] table = this.hashTable;
	      // A null table means no elements, as in EMPTY, so the search is skipped.
	      if (obj == null || table == null) {
	         return false;
	      }
	      int hash = LensesUtils.hashNullable(obj);
	      // Open addressing with linear probing; an empty slot ends the search.
	      while (true) {
	         // The mask wraps probing: with mask 7, hash 13 lands on slot 5, and a miss at slot 7
	         // sets hash to 8, which wraps to slot 0.
	         int index = hash & this.mask;
	         Object candidate = table[index];
	         // An absent element is only reported once a probe reaches a null slot, so hashTable
	         // must keep at least one empty slot.
	         if (candidate == null) {
	            return false;
	         }
	         if (candidate.equals(obj)) {
	            return true;
	         }
	         hash = index + 1;
	      }
	   }

	   @Override
	   public final boolean isHashCodeFast() {
	      return false;
	   }
   
	   @Override
	   public final int hashCode() {
	      return this.hashCodeValue;
	   }

   @Override
   public final int size() {
      return this.count;
   }
   
   /**
    * Shared empty set with a zero-length array, a null table, a hash code of 0 and a count of 0.
    */
   public static final SmallImmutableSet<Object> EMPTY = new SmallImmutableSet<>( new Object[0], 0, null, 0, 0 );
}
