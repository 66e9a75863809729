package unnamed;

import java.util.List;

/**
 * The chain of interceptors of one call: a its interceptors, b the stream allocation, c the codec and d the
 * connection of the opened stream (null before one is opened), e the index of the interceptor this chain is for,
 * f the request.
 */
public final class sh7 {
    public final List<bg7> a;
    public final kh7 b;
    public final Object c;
    public final Object d;
    public final int e;
    public final mg7 f;

    public sh7(List<bg7> interceptors, kh7 allocation, Object codec, Object connection, int index, mg7 request) {
        this.a = interceptors;
        this.b = allocation;
        this.c = codec;
        this.d = connection;
        this.e = index;
        this.f = request;
    }

    /** Hands the request to this chain's interceptor with a chain that goes on from the next one. */
    public final qg7 a(mg7 request, kh7 allocation, Object codec, Object connection) {
        sh7 next = new sh7(this.a, allocation, codec, connection, this.e + 1, request);
        return this.a.get(this.e).a(next);
    }
}
