/*
 * Takes a component provider and looks up one lens by id in the repository. For each distinct lens
 * found, it switches to a stream produced by LensListeningMapper.
 */
package unnamed;

public final class LensesSessionMapper<T, R> implements ThrowingFunction {
   public final LensComponent4 dependencies;
   public final LensesRequest request;
   public final NonEmptyString groupId;

   public LensesSessionMapper(LensComponent4 dependencies, LensesRequest request, NonEmptyString groupId) {
      this.dependencies = dependencies;
      this.request = request;
      this.groupId = groupId;
   }

   @Override
   public final Object apply(Object manager) {
      ComponentProvider component = (ComponentProvider)manager;
      LensComponent4 dependencies = this.dependencies;
      // The request must be a LensReapply; any other LensesRequest type fails with
      // ClassCastException.
      LensReapply request = (LensReapply)this.request;
      NonEmptyString lensId = request.lens;
      NonEmptyString groupId = this.groupId;
      boolean reapplyIfActive = request.reapply;
      String tag = request.tag;
      QueryCriteriaById criteria = new QueryCriteriaById(lensId);

      // Empty lists are dropped and only the first lens of each list is kept. Repeats that
      // KeyPairEquality judges equal are suppressed, so an unchanged lens does not restart the
      // inner stream.
      Observable2 lenses = dependencies.lensRepository.fetch(criteria)
              .toObservable()
              .filter(NonEmptyListPredicate2.INSTANCE)
              .map(FirstElementMapper.INSTANCE)
              .distinctUntilChanged(KeyPairEquality.INSTANCE);
      new StringBuilder("lenses[").append(criteria).append(']');
      CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
      // With switchMap, each new lens disposes the inner stream built for the previous one.
      return lenses.switchMap(new LensListeningMapper(dependencies, reapplyIfActive, component, groupId, tag));
   }
}
