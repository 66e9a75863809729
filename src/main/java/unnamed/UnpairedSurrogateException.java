package unnamed;

/** A UTF-16 surrogate without its pair, which UTF-8 cannot encode. */
public final class UnpairedSurrogateException extends IllegalArgumentException {

    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
