package unnamed;

/** Stands in the error slot of a source that terminated, so that no later error is kept. */
public final class TerminatedThrowable extends Throwable {
    public TerminatedThrowable() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
