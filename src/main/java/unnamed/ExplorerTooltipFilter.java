/*
 * Maps an Integer count to true when it is at most 3 and to false otherwise, so 3 gives true and 4
 * false; a null count throws NullPointerException on unboxing.
 */
package unnamed;

public final class ExplorerTooltipFilter<T, R> implements ThrowingFunction {
    public static final ExplorerTooltipFilter INSTANCE = new ExplorerTooltipFilter();
    @Override
    public final Object apply(Object t) {
        Integer count = (Integer)t;
        boolean shouldShow = Integer.compare(count.intValue(), 3) <= 0;
        if (shouldShow) {
            StringBuilder sb = new StringBuilder("Explorer tooltip has been already shown ");
            sb.append(count);
            sb.append(" times");
        }
        return shouldShow;
    }
}
