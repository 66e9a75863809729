/*
 * Maps a state to a Boolean badge flag, where a NegativeState gives false and a PositiveState
 * gives true.
 */
package unnamed;

public final class BadgedStateMapper<T, R> implements ThrowingFunction {

    public static final BadgedStateMapper INSTANCE = new BadgedStateMapper();

    public BadgedStateMapper() {
        super();
    }

    @Override
    public final Object apply(Object o) {
        ShowEvent3 it = (ShowEvent3) o;
        boolean badged;
        if (it instanceof NegativeState) {
            badged = false;
        } else {
            if (!(it instanceof PositiveState)) {
                // Any other state type fails here with ProcessorException, and so does null, since
                // it matches neither instanceof test.
                throw new ProcessorException();
            }

            badged = true;
        }

        return badged;
    }

}
