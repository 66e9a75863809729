/*
 * Continues the chain through chain.a with the same request and allocation, adding
 * allocation.a(delegate, chain, notGet) and allocation.b() as the further arguments.
 */
package unnamed;

public final class RequestInterceptor implements Interceptor {
   public final HttpClient delegate;

   public RequestInterceptor(HttpClient delegate) {
      this.delegate = delegate;
   }

   @Override
   public final HttpCallResponse a(RealInterceptorChain chain) {
      OkHttpRequest request = chain.f;
      StreamAllocation allocation = chain.b;
      // Case-sensitive check, so notGet is true for any value of request.b except exactly GET.
      boolean notGet = !request.b.equals("GET");
      return chain.a(request, allocation, allocation.a(this.delegate, chain, notGet), allocation.b());
   }
}
