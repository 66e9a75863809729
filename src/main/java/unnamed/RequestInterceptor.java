package unnamed;

public final class RequestInterceptor implements bg7 {
   public final hg7 delegate;

   public RequestInterceptor(hg7 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final qg7 a(sh7 chain) {
      mg7 request = chain.f;
      kh7 allocation = chain.b;
      boolean notGet = !request.b.equals("GET");
      return chain.a(request, allocation, allocation.a(this.delegate, chain, notGet), allocation.b());
   }
}
