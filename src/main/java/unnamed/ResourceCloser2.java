/*
 * Closing detaches an audio input by pointing its owner's consumer at NoOpConsumer6, so later
 * values are dropped; closing again repeats the same assignment.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceCloser2
implements Closeable {


    public ResourceCloser2(AudioInputImpl audioInputImpl) {
        super();
           this.owner = audioInputImpl;
    }

    public final AudioInputImpl owner;

    @Override
    public final void close() {
        AudioInputImpl owner =
        this.owner;

        owner.owner.consumer = NoOpConsumer6.INSTANCE;
    }
}
