package unnamed;

/** Wraps a call and the listener that is told of its failures. */
public final class k66 {
    public final o66 b;
    public final Call c;

    public k66(o66 listener, Call call) {
        this.b = listener;
        this.c = call;
    }

    /** The wrapped call. */
    public interface Call {
        boolean b();

        void b(int count);

        void close();
    }
}
