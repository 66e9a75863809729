package unnamed;

import com.belrorix.camerakit.internal.*;

import java.util.List;

/**
 * Pairs a list of Format2 items with a TrackOutput array whose length is set from the list size at
 * construction, with every slot starting as null.
 */
public final class ItemBatch {
   public final List<Format2> items;
   public final TrackOutput[] slots;

   public ItemBatch(List<Format2> items) {
      this.items = items;
      this.slots = new TrackOutput[items.size()];
   }
}
