package unnamed;

public final class NonLensFilter<T> extends Object implements Filter {

    public static final NonLensFilter INSTANCE = new NonLensFilter();

    public NonLensFilter() {
        super();
    }

    @Override
    public final boolean test(Object t) {
        // Passes everything except IdentityFunction4 items; null passes, and a non-BaseFunction
        // throws ClassCastException.
        return !((BaseFunction) t instanceof IdentityFunction4);
    }

}
