package unnamed;

/**
 * Maps a {@link Pair2} of an item and its enabled flag to the item while enabled, else to
 * {@link HiddenValue#INSTANCE}.
 */
public final class sa3 implements rm6<Pair2<?, Boolean>, Object> {
    public static final sa3 a = new sa3();

    @Override
    public final Object a(Pair2<?, Boolean> pair) {
        return Boolean.TRUE.equals(pair.second) ? pair.first : HiddenValue.INSTANCE;
    }
}
