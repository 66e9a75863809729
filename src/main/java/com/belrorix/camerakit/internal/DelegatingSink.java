/*
 * Forwards each LensView call it overrides, from deadlines and compression settings through flow
 * control, message writes and flushing, to the delegate of a ForwardingSink. Each method, toString
 * included, casts this to ForwardingSink, so a subclass that is not a ForwardingSink throws
 * ClassCastException on its first call. No method adds checks, ordering or behaviour of its own,
 * and arguments reach the delegate unchanged.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public abstract class DelegatingSink implements LensView {

    @Override
    public final void setDeadline(StreamDeadline deadline) {
        ((ForwardingSink) this).delegate.setDeadline(deadline);
    }

    @Override
    public final void describeTo(DiagnosticsBuilder builder) {
        ((ForwardingSink) this).delegate.describeTo(builder);
    }

    @Override
    public final void cancel(StreamStatus status) {
        ((ForwardingSink) this).delegate.cancel(status);
    }

    @Override
    public final void setCompressor(CompressionCodec codec) {
        ((ForwardingSink) this).delegate.setCompressor(codec);
    }

    @Override
    public final void setDecompressors(DecompressorSet decompressors) {
        ((ForwardingSink) this).delegate.setDecompressors(decompressors);
    }

    @Override
    public final void setAuthority(String input) {
        ((ForwardingSink) this).delegate.setAuthority(input);
    }

    @Override
    public final void setCompressionEnabled(boolean z) {
        ((ForwardingSink) this).delegate.setCompressionEnabled(z);
    }

    /**
     * No check on the count is made here, so zero or negative values reach the delegate as given.
     */
    @Override
    public final void request(int i) {
        ((ForwardingSink) this).delegate.request(i);
    }

    @Override
    public final void setInboundLimit(int i) {
        ((ForwardingSink) this).delegate.setInboundLimit(i);
    }

    /**
     * The stream is handed on without being read or closed here.
     */
    @Override
    public final void writeMessage(InputStream inputStream) {
        ((ForwardingSink) this).delegate.writeMessage(inputStream);
    }

    @Override
    public final void setOutboundLimit(int i) {
        ((ForwardingSink) this).delegate.setOutboundLimit(i);
    }

    @Override
    public final void finishWriting() {
        ((ForwardingSink) this).delegate.finishWriting();
    }

    @Override
    public final void prepare() {
        ((ForwardingSink) this).delegate.prepare();
    }

    @Override
    public final void flush() {
        ((ForwardingSink) this).delegate.flush();
    }

    @Override
    public final String toString() {
        // Uses the runtime simple class name, so each subclass prints its own name beside the
        // delegate.
        return new ToStringHelper2(getClass().getSimpleName()).addHolder(((ForwardingSink) this).delegate, "delegate").toString();
    }
}
