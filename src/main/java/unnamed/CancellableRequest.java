/*
 * A named task that, on cancel, skips code bytes of call through SourceSkipper, reports CANCEL for
 * requestId to the client's session, then removes requestId from client.requests while holding the
 * client's monitor. An IOException at any step ends cancel early and is swallowed, so the later
 * steps don't run.
 */
package unnamed;

import java.io.IOException;

public class CancellableRequest extends NamedTask {
    public final PushConnection client;
    public final int requestId;
    public final SourceBuffer call;
    public final int code;
    public final boolean canceled;

    public CancellableRequest(PushConnection client, String desc, Object[] args, int requestId, SourceBuffer call, int code, boolean canceled) {
        super(desc, args);
        this.client = client;
        this.requestId = requestId;
        this.call = call;
        this.code = code;
        this.canceled = canceled;
    }

    @Override
    public final void cancel() {
        try {
            SourceSkipper.skipBytes(this.call, this.code);
            this.client.session.updateState(this.requestId, StreamErrorCode.CANCEL);
            synchronized (this.client) {
                this.client.requests.remove(this.requestId);
            }
        } catch (IOException ignored) {
        }
    }
}
