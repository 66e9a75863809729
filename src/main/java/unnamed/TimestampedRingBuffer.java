/*
 * Synchronized circular queue that pairs each value with a timestamp. add appends at the tail and
 * doubles both arrays when full. takeUpTo drains entries from the head whose time is not after the
 * given time and returns the last one drained.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingBuffer<V> {
   public long[] times = new long[10];
   public V[] values = (V[])(new Object[10]);
   public int head;
   public int size;

   public final synchronized void add(long timestamp, V value) {
      int n;
      int i;
      if ((n = this.size) > 0) {
         // Index of the newest entry. For example, head 8, size 3 and capacity 10 give (8 + 3 - 1)
         // % 10 = 0.
         i = (this.head + n - 1) % this.values.length;
         // A timestamp that does not move forward drops everything queued so far.
         if (timestamp <= this.times[i]) {
            this.clear();
         }
      }

      n = this.values.length;
      if (this.size >= n) {
         i = n * 2;
         long[] newTimes = new long[i];
         Object[] newValues = new Object[i];
         // Unrolls the wrap by copying head to the end first, then 0 to head - 1. After that the
         // oldest entry sits at index 0 and head can reset.
         int tailLength = n - this.head;
         System.arraycopy(this.times, this.head, newTimes, 0, tailLength);
         System.arraycopy(this.values, this.head, newValues, 0, tailLength);
         if (this.head > 0) {
            System.arraycopy(this.times, 0, newTimes, tailLength, this.head);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
         }

         this.times = newTimes;
         this.values = (V[])newValues;
         this.head = 0;
      }

      i = (this.head + this.size) % this.values.length;
      this.times[i] = timestamp;
      this.values[i] = value;
      ++this.size;
   }

   public final synchronized V takeUpTo(long timestamp) {
      Object result = null;

      while(true) {
         int count;
         // The loop stops at the first entry later than timestamp, or when the queue is empty. The
         // result is null if nothing was due.
         if ((count = this.size) <= 0 || timestamp - this.times[this.head] < 0L) {
            return (V)result;
         }

         Object[] values = this.values;
         result = values[this.head];
         // Drained slots are nulled so their values can be garbage collected.
         values[this.head] = null;
         this.head = (this.head + 1) % this.values.length;
         this.size = count - 1;
      }
   }

   public final synchronized void clear() {
      this.head = 0;
      this.size = 0;
      Arrays.fill((Object[])this.values, (Object)null);
   }
}
