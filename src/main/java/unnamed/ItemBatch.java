package unnamed;

import java.util.List;

public final class ItemBatch {
   public final List<Format> items;
   public final TrackOutput[] slots;

   public ItemBatch(List<Format> items) {
      this.items = items;
      this.slots = new TrackOutput[items.size()];
   }
}
