/*
 * Rewrites carousel view states so that each carousel lens whose context is a NonEmptyString
 * carries a live stream combining the lens-enabled flag, the injected observable and that context.
 * Other items pass through unchanged and in their original order. The IdentityMapper7.INSTANCE
 * state is returned as is, and any other state type throws ProcessorException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatStateMapper<T, R> implements ThrowingFunction {
   public final StoreTransformer tracker;
   public final Observable2 scheduler;

   public ChatStateMapper(StoreTransformer tracker, Observable2 scheduler) {
      this.tracker = tracker;
      this.scheduler = scheduler;
   }

   @Override
   public final Object apply(Object value) {
      AbstractLensMapper state = (AbstractLensMapper)value;
      if (state instanceof CarouselViewState) {
         CarouselViewState viewState = (CarouselViewState)state;
         Iterable items = viewState.items;
         ArrayList mapped = new ArrayList(Preconditions2.capacityFor(items, 10));
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            AbstractTask task = (AbstractTask)iterator.next();
            Singletons context = task.getContext();
            if (task instanceof CarouselLensModel && context instanceof NonEmptyString) {
               // In copy$default the mask 383 sets every bit but bit 7, so only the eighth
               // argument, the combined stream, replaces a field; the nulls and false values are
               // ignored. The stream is subscribed on the tracker's scheduler.
               task = CarouselLensModel.copy$default((CarouselLensModel)task, null, false, false, false, null, null, null, LensesUtils.combineLatest(LensUtils.observeEnabled(), this.scheduler, new LensStateCombiner(context)).subscribeOn(this.tracker.schedulers.getScheduler()), false, 383);
            }

            mapped.add(task);
         }

         // Mask 509 clears only bit 1, so the copy keeps every field except the second argument,
         // the rebuilt items list.
         state = CarouselViewState.copy$default(viewState, false, mapped, 0, false, false, false, false, null, false, 509);
      } else if (!Preconditions.areEqual(state, IdentityMapper7.INSTANCE)) {
         throw new ProcessorException();
      }

      return state;
   }
}
