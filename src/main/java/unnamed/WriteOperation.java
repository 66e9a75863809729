/*
 * Its a() calls target.a(true, offset, length) on the ConnectionFrameWriter given at construction,
 * while name and args go to ThreadNamingRunnable. Any IOException from that call is discarded, and
 * flushing is always true.
 */
package unnamed;

import java.io.IOException;

public class WriteOperation extends ThreadNamingRunnable {
    public final boolean flushing;
    public final int length;
    public final int offset;
    public final ConnectionFrameWriter target;

    public WriteOperation(ConnectionFrameWriter target, String name, Object[] args, int offset, int length) {
        super(name, args);
        this.target = target;
        this.flushing = true;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void a() {
        try {
            this.target.a(this.flushing, this.offset, this.length);
        } catch (IOException e) {
        }
    }
}
