/*
 * Hands out the owner's pending input streams one per call to next, running onFirstUse before the
 * first poll.
 */
package unnamed;

import java.io.InputStream;

public class StreamSupplier implements StreamSource {
    public final RecordingSink owner;
    public boolean consumed;
    public final Runnable onFirstUse;

    public StreamSupplier(RecordingSink owner, Runnable onFirstUse) {
        this.owner = owner;
        this.consumed = false;
        this.onFirstUse = onFirstUse;
    }

    @Override
    public InputStream next() {
        if (!this.consumed) {
            this.onFirstUse.run();
            // Set only after run returns, so if onFirstUse throws, consumed stays false and the
            // next call runs it again.
            this.consumed = true;
        }

        return this.owner.handler.pendingStreams.poll();
    }
}
