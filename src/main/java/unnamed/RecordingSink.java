/*
 * Forwards stream sink calls to a recording session. seek and writeSample reach the session
 * directly on the caller's thread. close, setTrackId, flush and writeFormat are wrapped as tasks
 * and handed to a serialized result callback. The constructor also installs an EventHandler built
 * from that callback on the session.
 */
package unnamed;

public class RecordingSink implements StreamSink2 {
    public final ResultCallback listener;
    public final EventHandler handler;
    public final Session session;

    @Override
    public void seek(final int position) {
        this.session.seek(position);
    }

    @Override
    public void close() {
        // The session is marked closed at once, before the queued close action runs.
        this.session.closed = true;
        this.listener.onResult(new SinkTask(this, new CloseAction(this)));
    }

    @Override
    public void setTrackId(final int i) {
        this.listener.onResult(new SinkTask(this, new TrackIdAction(this, i)));
    }

    @Override
    public void flush() {
        this.listener.onResult(new SinkTask(this, new FlushAction(this)));
    }

    @Override
    public void writeFormat(final SampleFormat format) {
        // A FormatCleanup for the same format is queued together with the write action.
        this.listener.onResult(new GuardedSinkTask(this, new FormatAction(this, format), new FormatCleanup(format)));
    }

    @Override
    public void writeSample(final TrackSample sample) {
        this.session.writeSample(sample);
    }

    public RecordingSink(final ResultCallback listener, final EventHandlerFactory factory, final Session session) {
        // A null listener fails here with the message "listener".
        this.listener = new SerializedCallback(Assertions.requireNonNullWithMessage(listener, "listener"));
        this.handler = new EventHandler((SerializedCallback) this.listener, factory);
        // The handler is set on the session before the sink stores the session.
        session.handler = this.handler;
        this.session = session;
    }
}
