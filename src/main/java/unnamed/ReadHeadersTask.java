/*
 * Task that runs in the listener's outer context, which it passes to ScopedRunnable, and forwards
 * one headers object to the stream observer.
 */
package unnamed;

/**
 * Delivers received headers to the stream observer, closing the stream if that fails.
 */
public class ReadHeadersTask extends ScopedRunnable {
    public final CallExecutor.StreamListener listener;
    public final PerfTag metadata;
    public final Metadata2 source;

    public ReadHeadersTask(CallExecutor.StreamListener listener, PerfTag perfTag, Metadata2 headers) {
        super(listener.outer.context);
        this.listener = listener;
        this.metadata = perfTag;
        this.source = headers;
    }

    @Override
    public final void runScoped() {
        SharedInstances start = PerfMarkLoader.impl;
        SharedInstances link = PerfMarkLoader.impl;
        try {
            CallExecutor.StreamListener listener = this.listener;
            // A non-null closeStatus means the stream is already closed, so the headers are
            // dropped.
            if (listener.closeStatus == null) {
                try {
                    listener.observer.onHeaders(this.source);
                } catch (Throwable e) {
                    CallExecutor.StreamListener.close(this.listener, ConfigHeader.UNKNOWN.withCause(e).withDescription("Failed to read headers"));
                }
            }
        } finally {
            SharedInstances end = PerfMarkLoader.impl;
        }
    }
}
