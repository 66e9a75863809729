package unnamed;

/** The filter that filters nothing: it stays the same for every area. */
public final class NoFilter extends BaseFilter {
    public static final NoFilter INSTANCE = new NoFilter();

    @Override
    public final BaseFilter a(Rectangle area) {
        return this;
    }
}
