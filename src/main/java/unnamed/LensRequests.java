package unnamed;

public final class LensRequests {

    /**
     * Builds a request from the given value.
     */
    public static s73 create(v73 value) {
        // value is set on builder.aJ and also passed to a(); d and b get the same ir4.a(zy6.a)
        // value.
        final qg3 builder = d73.c();
        builder.aJ = value;
        return ((s73) builder.a(value)).d(ir4.a(zy6.a)).b(ir4.a(zy6.a));
    }
}
