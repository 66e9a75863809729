/*
 * Wraps a ClientCall and passes each operation straight to the delegate, except start. start first
 * increments the tracer's stats counter by one and calls TraceHelper.begin(). It then gives the
 * delegate a TrackingDelegate that wraps the caller's handler, so the delegate reports to that
 * wrapper rather than to the original handler. The tracer is read only in start.
 */
package unnamed;

import java.io.InputStream;

public class DelegatingClientStream implements ClientCall {
   public final ForwardingClientTransport tracer;
   public final ClientCall delegate;

   public DelegatingClientStream(ForwardingClientTransport tracer, ClientCall delegate) {
      this.tracer = tracer;
      this.delegate = delegate;
   }

   @Override
   public String toString() {
      // Only the delegate appears in the string form; the tracer is left out.
      return (new ToStringHelper(DelegatingClientStream.class.getSimpleName())).add("delegate", this.delegate).toString();
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public void flushPending() {
      this.delegate.flushPending();
   }

   @Override
   public void halfClose() {
      this.delegate.halfClose();
   }

   @Override
   public void request(int count) {
      this.delegate.request(count);
   }

   @Override
   public void setAuthority(String authority) {
      this.delegate.setAuthority(authority);
   }

   @Override
   public void setCompressor(StreamCodec codec) {
      this.delegate.setCompressor(codec);
   }

   @Override
   public void setMaxInboundMessageSize(int size) {
      this.delegate.setMaxInboundMessageSize(size);
   }

   @Override
   public void setMaxOutboundMessageSize(int size) {
      this.delegate.setMaxOutboundMessageSize(size);
   }

   @Override
   public void setTarget(EventTarget target) {
      this.delegate.setTarget(target);
   }

   @Override
   public void setDeadline(Deadline deadline) {
      this.delegate.setDeadline(deadline);
   }

   @Override
   public void setMessageCompression(boolean enabled) {
      this.delegate.setMessageCompression(enabled);
   }

   @Override
   public void setConfig(ConfigHeader config) {
      this.delegate.setConfig(config);
   }

   @Override
   public void start(LensResponseHandler handler) {
      // The count rises once per start call, before the delegate starts, so a start that later
      // fails is still counted.
      this.tracer.options.stats.increment(1L);
      TraceHelper.begin();
      // TrackingDelegate receives both this call and the original handler.
      TrackingDelegate tracking = new TrackingDelegate(this, handler);
      this.delegate.start(tracking);
   }

   @Override
   public void writeHeaders(KeyValueList headers) {
      this.delegate.writeHeaders(headers);
   }

   @Override
   public void writeMessage(InputStream message) {
      this.delegate.writeMessage(message);
   }
}
