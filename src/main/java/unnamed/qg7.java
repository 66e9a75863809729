package unnamed;

/** The response to an HTTP request; a is the request it answers. */
public final class qg7 {
    public final mg7 a;

    public qg7(mg7 request) {
        this.a = request;
    }
}
