package unnamed;

/** An interceptor of the HTTP calls: a(chain) answers the chain's request, usually by handing it on down the chain. */
public interface Interceptor {
    HttpCallResponse a(RealInterceptorChain chain);
}
