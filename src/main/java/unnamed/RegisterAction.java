/*
 * Output buffer that returns itself to its owning decoder's free pool on release.
 */
package unnamed;

public final class RegisterAction extends SubtitleOutputBuffer {
    public final QueuedDecoder owner;

    public RegisterAction(QueuedDecoder owner) {
        this.owner = owner;
    }

    @Override
    public final void register() {
        QueuedDecoder queuedDecoder = this.owner;
        // Clearing first means a buffer taken from freeOutputs never carries old contents.
        clear();
        queuedDecoder.freeOutputs.add(this);
    }
}
