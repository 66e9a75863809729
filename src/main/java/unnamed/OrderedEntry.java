/*
 * Subtitle input buffer with a sequence number, ordered with end-of-stream entries last, then by
 * timeUs, then by sequence.
 */
package unnamed;

public final class OrderedEntry extends SubtitleInputBuffer implements Comparable {
   public long sequence;

   @Override
   public final int compareTo(Object other){
      OrderedEntry otherBuffer = (OrderedEntry)other;
      // flag 4 marks the end of stream; such entries sort last
      if (this.hasFlag(4) != otherBuffer.hasFlag(4)) {
         return this.hasFlag(4)?1:-1;
      } else {
         long delta = this.timeUs - otherBuffer.timeUs;
         if (delta == 0L) {
            // Equal timestamps fall back to sequence, so for two entries at time 100 with
            // sequences 2 and 1, the one with sequence 1 sorts first.
            delta = this.sequence - otherBuffer.sequence;
            if (delta == 0L) {
               return 0;
            }
         }

         return delta > 0L?1:-1;
      }
   }
}
