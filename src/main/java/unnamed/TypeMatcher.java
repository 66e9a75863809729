/*
 * Predicate that accepts only a LoggedInEvent2 whose b equals the stored token; every other
 * AuthEvent subtype is rejected.
 */
package unnamed;

public final class TypeMatcher<T> implements Predicate {
   public final NonEmptyString token;

   @Override
   public final boolean test(Object o) {
      AuthEvent event = (AuthEvent) o;
      boolean matches;
      if(event instanceof LoggedInEvent2 && Preconditions.areEqual(this.token, ((LoggedInEvent2)event).b)) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public TypeMatcher( NonEmptyString token) {
      this.token = token;
   }
}
