package unnamed;

/**
 * Maps a {@link Pair2} of an item and its enabled flag to the item while enabled, else to
 * {@link HiddenValue#INSTANCE}.
 */
public final class EnabledItemMapper implements ValueFunction<Pair2<?, Boolean>, Object> {
    public static final EnabledItemMapper a = new EnabledItemMapper();

    @Override
    public final Object a(Pair2<?, Boolean> pair) {
        return Boolean.TRUE.equals(pair.second) ? pair.first : HiddenValue.INSTANCE;
    }
}
