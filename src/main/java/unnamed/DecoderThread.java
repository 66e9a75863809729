package unnamed;

/** The thread that a decoder decodes on until it is released. */
public final class DecoderThread extends Thread {
    private final BufferedDecoder<?, ?, ?> decoder;

    public DecoderThread(BufferedDecoder<?, ?, ?> decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            while (decoder.decodeNextFrame()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
