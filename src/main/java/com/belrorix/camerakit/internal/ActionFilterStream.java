/*
 * Serves lists of LensEntry actions from one shared stream, either whole or cut down to the
 * entries whose id matches a CustomActionById criteria. The constructor builds the shared stream
 * once through publish and refCount. actionsFor then hands out that stream itself or a mapped view
 * of it, so every caller draws on the same upstream subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

  public final class ActionFilterStream implements CarouselCustomActionRepository {

    /**
     * Shared source of action lists; it emits EmptyFaceList.INSTANCE first and then whatever the
     * factory stream produces.
     */
    public final RefCountingObservable customActionsStream;

    /**
     * Keeps every action whose id equals the criteria's id, in input order, including duplicates;
     * an empty list gives an empty result. The cast means criteria must be a CustomActionById, and
     * every element must be a LensEntry.
     */
    public static final List filterByCriteria(AbstractBaseHolder criteria, List actions) {
      Intrinsics2.checkNotNullParameter(criteria, "$criteria");
      Intrinsics2.checkNotNullExpressionValue(actions, "actions");
      ArrayList result = new ArrayList();
      for (Object item : actions) {
        Object element = item;
        LensEntry action = (LensEntry) element;
        if (Intrinsics2.areEqual(action.id, ((CustomActionById) criteria).id)) {
          result.add(element);
        }
      }
      return result;
    }

    public ActionFilterStream(StreamSource actionStreamFactory) {
      // Starting with EmptyFaceList.INSTANCE gives each subscriber an initial value before the
      // factory emits anything.
      this.customActionsStream =
          actionStreamFactory
              .startWith((Object) EmptyFaceList.INSTANCE)
              .with(StreamOptions.DEFAULT)
              .publish()
              .refCount();
    }

    @Override
    public Observable2 actionsFor(AbstractBaseHolder criteria) {
      criteria.toString();
      Observable2 stream;
      if (criteria instanceof AllCustomActions) {
          stream = this.customActionsStream;
          Intrinsics2.checkNotNullExpressionValue(stream, "customActionsStream");
      } else {
          if (!(criteria instanceof CustomActionById)) {
            // Any criteria that is neither AllCustomActions nor CustomActionById is rejected with
            // LensRuntimeException.
            throw new LensRuntimeException();
          }

          // Each emitted list is filtered again on every emission, so subscribers by id see
          // updates to the shared list as they arrive.
          stream =
              this.customActionsStream.map(
                  actions -> ActionFilterStream.filterByCriteria(criteria, (List) actions));
      }

      return stream;
    }

}
