/*
 * Closeable wrapper around an AudioInput. Closing frees nothing; it only puts the input's
 * processor back to ProcessorState.DEFAULT, so a repeated close sets the same value again.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHandle implements Closeable {
    public final AudioInput holder;

    public CloseableHandle(AudioInput audioInput) {
        this.holder = audioInput;
    }

    @Override
    public final void close() {
        this.holder.processor.state = ProcessorState.DEFAULT;
    }
}
