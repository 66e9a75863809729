package unnamed;

public final class LensRequests {

    /**
     * Builds a request from the given value.
     */
    public static LensRequestData create(LensRequestValue value) {
        // value is set on builder.aJ and also passed to a(); d and b get the same PreconditionShortcuts.a(zy6.a)
        // value.
        final LensRequestDataBuilder builder = LensRequestBuilderFactory.c();
        builder.aJ = value;
        return ((LensRequestData) builder.a(value)).d(PreconditionShortcuts.a(zy6.a)).b(PreconditionShortcuts.a(zy6.a));
    }
}
