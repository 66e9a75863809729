/*
 * Maps each ResultRequest to the result of looking up DefaultHolder on the owner's client and
 * applying e with a ConstantFunction5 built from that request.
 */
package unnamed;

public final class RequestMapper6<T, R> implements ThrowingFunction {
   public final ProviderOwner owner;

   @Override
   public final Object apply(Object o) {
      ResultRequest request = (ResultRequest)o;
      Client repository = owner.c;
      return repository.b(DefaultHolder.class).e(new ConstantFunction5(request));
   }

   public RequestMapper6(ProviderOwner owner) {
      this.owner = owner;
   }
}
