/*
 * Filter that passes only lens commands that are apply commands.
 */
package unnamed;

public final class LensCommandFilter<T> implements Filter {

    public static final LensCommandFilter INSTANCE = new LensCommandFilter<>();

    @Override
    public boolean test(Object t) {
        // A non-null value that isn't a LensCommand throws ClassCastException here.
        return (LensCommand) t instanceof LensApplyCommand;
    }

}
