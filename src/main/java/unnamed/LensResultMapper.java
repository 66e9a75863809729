/*
 * Turns each visibility update into a stream. A visible-items update is emitted first, then mapped
 * again by VisibleVisibleItemsMapper on every tick of a period-1 interval. The IdentityMapper7
 * update is emitted once. Any other update throws UnknownTypeException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LensResultMapper<T, R> implements Function {
   public final SwitchMapTransformer source;

   @Override
   public final Object apply(Object o) {
      VisibilityUpdate update = (VisibilityUpdate)o;
      Observable2 res;
      if(update instanceof VisibleItemsUpdate) {
         Iterable items = ((VisibleItemsUpdate)update).items;
         ArrayList lensModels = new ArrayList<>();
         // Keeps only CarouselLensModel items; any other item in the update is skipped.
         for(Object item : items) {
            if(item instanceof CarouselLensModel) {
               lensModels.add(item);
            }
         }

         Collection<NonEmptyString> lensIds = new ArrayList<>();
         Iterator iterator = lensModels.iterator();
         while(iterator.hasNext()) {
            LensId lensId = ((CarouselLensModel)iterator.next()).lensId;
            // An id that is not a NonEmptyString becomes null and is dropped, so lensIds holds
            // only NonEmptyString ids.
            if(!(lensId instanceof NonEmptyString)) {
               lensId = null;
            }

            NonEmptyString id = (NonEmptyString)lensId;
            if(id != null) {
               lensIds.add(id);
            }
         }

         new ByIdsFilter(lensIds);
         // startWith puts the original update ahead of the first interval tick.
         res = IntervalObservable.create().period(1L).map(new VisibleVisibleItemsMapper(update)).startWith(update);
      } else {
         if(!Objects2.areEqual(update, IdentityMapper7.INSTANCE)) {
            throw new UnknownTypeException();
         }

         res = Observable2.just(update);
      }

      return res;
   }

   public LensResultMapper(SwitchMapTransformer source) {
      this.source = source;
   }
}
