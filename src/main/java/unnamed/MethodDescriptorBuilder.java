/*
 * Collects method-descriptor settings in public mutable fields and passes them all to a new
 * MethodDescriptor on each build call. Unset fields go through as null or false, and build does no
 * checking of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MethodDescriptorBuilder<ReqT, RespT> {
    public boolean idempotent;
    public Marker5<ReqT> requestMarshaller;
    public String fullMethodName;
    public Marker5<RespT> responseMarshaller;
    public boolean safe;
    public Object schemaDescriptor;
    public boolean sampledToLocalTracing;
    public MethodType2 type;

    public final MethodDescriptor<ReqT, RespT> build() {
        return new MethodDescriptor<>(this.type, this.fullMethodName, this.requestMarshaller, this.responseMarshaller, this.schemaDescriptor, this.idempotent, this.safe, this.sampledToLocalTracing);
    }
}
