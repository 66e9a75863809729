package unnamed;

/** A held result that is an error. */
public final class ErrorValue extends ValueHolder2 {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorValue(error=" + error + ')';
    }
}
