/*
 * Starts an outbound call by building a path from the method's full name, then hands the headers
 * and path to the stream's transport state.
 */
package com.belrorix.camerakit.internal;

public final class RequestSender {
    public final OutboundStream owner;

    public RequestSender(OutboundStream outboundStream) {
        this.owner = outboundStream;
    }

    public final void send(Metadata headers, byte[] payload) {
        TraceBus.INSTANCE.getClass();
        String str = "/" + this.owner.methodDescriptor.fullMethodName;
        // With a payload, the stream is marked to use GET and the path gets the Base64-encoded
        // payload as its query string. A null payload leaves the plain "/" plus method name.
        if (payload != null) {
            this.owner.useGet = true;
            str = str + "?" + Base64Codec2.INSTANCE.encode(payload);
        }
        try {
            // streamReady runs while holding the transport state's lock. Any throwable is rethrown
            // unchanged after the trace hook.
            synchronized (this.owner.transportState.lock) {
                StreamTransportState.streamReady(this.owner.transportState, headers, str);
                return;
            }
        } catch (Throwable th) {
            TraceBus.INSTANCE.getClass();
            throw th;
        }
    }
}
