/*
 * Maps a flag to a single Boolean. When the flag is true, it reads LENS_EXPLORER_HINT_WAS_SHOWN
 * from the controller's preferences, takes the first value through HintShownMapper and defaults to
 * false. When the flag is false, it yields false directly.
 */
package unnamed;

public final class ExplorerHintFlow<T, R> implements ThrowingFunction {
    public final ExplorerHintController controller;

    @Override
    public final Object apply(Object obj) {
        return ((Boolean) obj).booleanValue()
                ? LensUtils.of(this.controller.preferences).select(LensNvKey.LENS_EXPLORER_HINT_WAS_SHOWN).limit(1L)
                        .mapWith(HintShownMapper.INSTANCE).withDefault(Boolean.FALSE)
                : LensNvResult.ofValue(Boolean.FALSE);
    }

    public ExplorerHintFlow(ExplorerHintController controller) {
        this.controller = controller;
    }
}
