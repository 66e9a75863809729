package unnamed;

import java.util.List;

/**
 * The chain of interceptors of one call: a its interceptors, b the stream allocation, c the codec and d the
 * connection of the opened stream (null before one is opened), e the index of the interceptor this chain is for,
 * f the request.
 */
public final class RealInterceptorChain {
    public final List<Interceptor> a;
    public final StreamAllocation b;
    public final Object c;
    public final Object d;
    public final int e;
    public final OkHttpRequest f;

    public RealInterceptorChain(List<Interceptor> interceptors, StreamAllocation allocation, Object codec, Object connection, int index, OkHttpRequest request) {
        this.a = interceptors;
        this.b = allocation;
        this.c = codec;
        this.d = connection;
        this.e = index;
        this.f = request;
    }

    /** Hands the request to this chain's interceptor with a chain that goes on from the next one. */
    public final HttpCallResponse a(OkHttpRequest request, StreamAllocation allocation, Object codec, Object connection) {
        RealInterceptorChain next = new RealInterceptorChain(this.a, allocation, codec, connection, this.e + 1, request);
        return this.a.get(this.e).a(next);
    }
}
