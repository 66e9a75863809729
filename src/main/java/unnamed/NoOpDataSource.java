/*
 * DataSource that yields nothing: fetchItems and observeStatus wrap empty sources, and getPolicy
 * returns EmptyResult3.INSTANCE, ignoring every request argument; INSTANCE is a shared instance.
 */
package unnamed;

public final class NoOpDataSource implements DataSource {
   public static final NoOpDataSource INSTANCE = new NoOpDataSource();

   public NoOpDataSource() {
   }

   @Override
   public final Single2<SessionSource> fetchItems(ResourceRequest2 pagingRequest) {
      return Preconditions2.a((Single2)EmptyObservable.INSTANCE);
   }

   @Override
   public final Observable2<StatusResult> observeStatus(Bundle2 request) {
      return Preconditions2.a(EmptyObservable2.EMPTY);
   }

   @Override
   public final Uri2 getPolicy(Bundle2 request) {
      return EmptyResult3.INSTANCE;
   }
}
