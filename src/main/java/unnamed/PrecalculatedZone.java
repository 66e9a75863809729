/*
 * Time zone backed by a table of transition instants, each holding the wall offset, standard
 * offset and name key that apply from that instant on. An optional tail zone covers instants after
 * the last entry. Each lookup binary-searches the transitions. An exact hit uses that entry, a
 * point between entries uses the one before it, and a point before the first entry uses UTC
 * defaults. A point past the end goes to the tail zone or, when there is none, keeps the last
 * entry. readFrom decodes the whole table from a DataInput, with name keys taken from a string
 * pool.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class PrecalculatedZone extends DelegateFactory {
   /**
    * Must be sorted ascending for binarySearch; the three arrays below are parallel to it by
    * index.
    */
   public final long[] transitions;
   public final int[] wallOffsets;
   public final int[] standardOffsets;
   public final String[] nameKeys;
   public final CombinedZone tailZone;

   @Override
   public final String getNameKey(long instant) {
      long[] transitions = this.transitions;
      int index = Arrays.binarySearch(transitions, instant);
      if (index >= 0) {
         return this.nameKeys[index];
      } else {
         // On a miss binarySearch returns minus the insertion point minus one, so the complement
         // is the insertion point. Example: transitions [100, 200] and instant 150 give -2, then
         // 1, so entry 0 applies.
         index = ~index;
         if (index < transitions.length) {
            // Before the first transition the name key is UTC.
            return index > 0 ? this.nameKeys[index - 1] : "UTC";
         } else {
            CombinedZone tail = this.tailZone;
            if (tail == null) {
               return this.nameKeys[index - 1];
            } else {
               return tail.findZone(instant).zoneName;
            }
         }
      }
   }

   @Override
   public final int getStandardOffset(long instant) {
      long[] transitions = this.transitions;
      int index = Arrays.binarySearch(transitions, instant);
      if (index >= 0) {
         return this.standardOffsets[index];
      } else {
         index = ~index;
         if (index < transitions.length) {
            // Before the first transition the standard offset is 0.
            return index > 0 ? this.standardOffsets[index - 1] : 0;
         } else {
            CombinedZone tail = this.tailZone;
            if (tail == null) {
               return this.standardOffsets[index - 1];
            } else {
               // Past the table, the tail zone's fixed offset serves as the standard offset.
               return tail.fixedOffset;
            }
         }
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PrecalculatedZone)) {
         return false;
      } else {
         PrecalculatedZone other = (PrecalculatedZone)obj;
         // Compares the id, all four tables and the tail zone; two zones without a tail count as
         // equal on that part.
         if (this.id.equals(other.id) && Arrays.equals(this.transitions, other.transitions) && Arrays.equals(this.nameKeys, other.nameKeys) && Arrays.equals(this.wallOffsets, other.wallOffsets) && Arrays.equals(this.standardOffsets, other.standardOffsets)) {
            CombinedZone tail = this.tailZone;
            CombinedZone otherTail = other.tailZone;
            if (tail == null) {
               return otherTail == null;
            } else if (tail.equals(otherTail)) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   private PrecalculatedZone(String id, long[] transitions, int[] wallOffsets, int[] standardOffsets, String[] nameKeys, CombinedZone tailZone) {
      super(id);
      this.transitions = transitions;
      this.wallOffsets = wallOffsets;
      this.standardOffsets = standardOffsets;
      this.nameKeys = nameKeys;
      this.tailZone = tailZone;
   }

   @Override
   public final int getOffset(long instant) {
      long[] transitions = this.transitions;
      int index = Arrays.binarySearch(transitions, instant);
      if (index >= 0) {
         return this.wallOffsets[index];
      } else {
         index = ~index;
         if (index < transitions.length) {
            // Before the first transition the wall offset is 0.
            return index > 0 ? this.wallOffsets[index - 1] : 0;
         } else {
            CombinedZone tail = this.tailZone;
            if (tail == null) {
               return this.wallOffsets[index - 1];
            } else {
               return tail.getOffset(instant);
            }
         }
      }
   }

   @Override
   public final boolean isFixed() {
      return false;
   }

   @Override
   public final long nextTransition(long instant) {
      long[] transitions = this.transitions;
      int count = this.transitions.length;
      int index = Arrays.binarySearch(transitions, instant);
      if (index >= 0) {
         // An exact hit must move to the following entry, since the next transition has to be
         // strictly later. Example: with [100, 200], instant 100 gives index 0, then 1, and
         // returns 200.
         ++index;
      } else {
         index = ~index;
      }

      if (index < count) {
         return transitions[index];
      } else if (this.tailZone == null) {
         // With no tail and no later entry, the instant itself is returned, meaning no further
         // transition.
         return instant;
      } else {
         // The tail's search starts from whichever is later, the last table entry or the instant.
         long last = transitions[count - 1];
         if (instant >= last) {
            last = instant;
         }

         return this.tailZone.nextTransition(last);
      }
   }

   @Override
   public final long previousTransition(long instant) {
      long[] transitions = this.transitions;
      int count = this.transitions.length;
      int index = Arrays.binarySearch(transitions, instant);
      if (index >= 0) {
         // An exact hit returns one millisecond before the transition, except at Long.MIN_VALUE,
         // where it cannot go lower.
         return instant > Long.MIN_VALUE ? instant - 1L : instant;
      } else {
         index = ~index;
         if (index < count) {
            if (index > 0) {
               // Between entries, returns one millisecond before the earlier transition; before
               // the first entry, the instant is returned unchanged. Example: with [100, 200],
               // instant 150 returns 99.
               long previous = transitions[index - 1];
               if (previous > Long.MIN_VALUE) {
                  return previous - 1L;
               }
            }

            return instant;
         } else {
            CombinedZone tail = this.tailZone;
            if (tail != null) {
               long tailPrevious = tail.previousTransition(instant);
               // The tail's answer is used only if it is strictly earlier than the instant;
               // otherwise the result is one millisecond before the last table entry.
               if (tailPrevious < instant) {
                  return tailPrevious;
               }
            }

            long last = transitions[count - 1];
            return last > Long.MIN_VALUE ? last - 1L : instant;
         }
      }
   }

   public static PrecalculatedZone readFrom(DataInput dataInput, String id) throws IOException {
      // The stream starts with the pool: an unsigned-short count followed by that many UTF
      // strings.
      int poolSize = dataInput.readUnsignedShort();
      String[] pool = new String[poolSize];

      for(int index = 0; index < poolSize; ++index) {
         pool[index] = dataInput.readUTF();
      }

      // Next comes an int entry count, then for each entry a packed transition, wall offset and
      // standard offset, and a pool index.
      int size = dataInput.readInt();
      long[] transitions = new long[size];
      int[] wallOffsets = new int[size];
      int[] standardOffsets = new int[size];
      String[] nameKeys = new String[size];

      for(int index = 0; index < size; ++index) {
         transitions[index] = Preconditions2.readPacked(dataInput);
         wallOffsets[index] = (int)Preconditions2.readPacked(dataInput);
         standardOffsets[index] = (int)Preconditions2.readPacked(dataInput);

         try {
            int poolIndex;
            // The pool index takes one byte when the pool has fewer than 256 strings, and two
            // bytes otherwise.
            if (poolSize < 256) {
               poolIndex = dataInput.readUnsignedByte();
            } else {
               poolIndex = dataInput.readUnsignedShort();
            }

            nameKeys[index] = pool[poolIndex];
         } catch (ArrayIndexOutOfBoundsException e) {
            // An index past the end of the pool is reported as an IOException.
            throw new IOException("Invalid encoding");
         }
      }

      CombinedZone tailZone;
      // A boolean flag says whether a tail zone follows; if so, a packed fixed offset and then two
      // zone rules are read, in that order.
      if (dataInput.readBoolean()) {
         tailZone = new CombinedZone(id, (int)Preconditions2.readPacked(dataInput), ZoneRule.read(dataInput), ZoneRule.read(dataInput));
      } else {
         tailZone = null;
      }

      return new PrecalculatedZone(id, transitions, wallOffsets, standardOffsets, nameKeys, tailZone);
   }
}
