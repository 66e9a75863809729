package unnamed;

/** Writes the samples of a track to its output. */
public final class MatroskaTrack {
    public final Output V;
    public final Object i;

    public MatroskaTrack(Output output, Object cryptoData) {
        this.V = output;
        this.i = cryptoData;
    }

    /** Receives the metadata of each sample. */
    public interface Output {
        void a(long timeUs, int offset, int size, int flags, Object cryptoData);
    }
}
