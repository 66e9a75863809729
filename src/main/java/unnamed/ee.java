package unnamed;

/** A subtitle decoder that decodes on its own thread. */
public abstract class ee extends BufferedDecoder<ke, fe, ie> {
    public ee() {
        super(new ke[2], new fe[2]);
    }

    public final void releaseOutputBuffer(fe buffer) {
        synchronized (lock) {
            buffer.flags = 0;
            buffer.b = 0;
            availableOutputs[availableOutputCount++] = buffer;
            wakeDecoder();
        }
    }
}
