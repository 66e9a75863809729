/*
 * Filter that passes an InitiatedRequests value whose id equals the owner's id, as judged by
 * Preconditions.areEqual.
 */
package unnamed;

public final class MatchesByIdPredicate<T> implements Filter {
   public final RequestOwner owner;

   @Override
   public final boolean test(Object value) {
      return Preconditions.areEqual(this.owner.id, ((InitiatedRequests)value).id);
   }

   public MatchesByIdPredicate(RequestOwner owner) {
      this.owner = owner;
   }
}
