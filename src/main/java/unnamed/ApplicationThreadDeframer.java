package unnamed;

/** Wraps a call and the listener that is told of its failures. */
public final class ApplicationThreadDeframer {
    public final ApplicationThreadDeframerListener b;
    public final Call c;

    public ApplicationThreadDeframer(ApplicationThreadDeframerListener listener, Call call) {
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
