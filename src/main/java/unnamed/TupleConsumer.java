/*
 * Consumes a triple of item, index and item list. For a NonEmptyString item it sends a
 * LensOptionSelected with the string value, the index and the list size to the sink's service, and
 * ignores any other item.
 */
package unnamed;

import java.util.List;

public final class TupleConsumer<T> implements ValueConsumer2 {
   public final RequestTransformer sink;

   public TupleConsumer(RequestTransformer sink) {
      this.sink = sink;
   }

   @Override
   public final void accept(Object o) {
      Triple triple = (Triple)o;
      Singletons item = (Singletons)triple.first;
      // The index must be a Number; intValue truncates it, so 2.7 becomes 2.
      int index = ((Number)triple.second).intValue();
      List items = (List)triple.third;
      if(item instanceof NonEmptyString) {
         this.sink.service.send(new LensOptionSelected(((NonEmptyString)item).value, index, items.size()));
      }

   }
}
