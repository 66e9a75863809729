/*
 * Describes a remote method by its "service/method" name plus its call type, request and response
 * marshallers and flags; MediaEngine keys its results by that name.
 */
package unnamed;

/** Describes one remote method by its full name, "service/method". */
public final class MethodDescriptor<ReqT, RespT> {
    public final String fullMethodName;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }

    public com.belrorix.camerakit.internal.MethodType2 type;
    public Marker5<ReqT> requestMarshaller;
    public Marker5<RespT> responseMarshaller;
    public Object schemaDescriptor;
    public boolean idempotent;
    public boolean safe;
    public boolean sampledToLocalTracing;

    public MethodDescriptor(com.belrorix.camerakit.internal.MethodType2 type, String fullMethodName,
            Marker5<ReqT> requestMarshaller, Marker5<RespT> responseMarshaller, Object schemaDescriptor,
            boolean idempotent, boolean safe, boolean sampledToLocalTracing) {
        // The name is set in one place; the one-argument form leaves type, marshallers and schema
        // null and all three flags false.
        this(fullMethodName);
        this.type = type;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.schemaDescriptor = schemaDescriptor;
        this.idempotent = idempotent;
        this.safe = safe;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    public static <ReqT, RespT> MethodDescriptorBuilder<ReqT, RespT> newBuilder() {
        return new MethodDescriptorBuilder<>();
    }

    /**
     * Joins the two parts with a slash: "pkg.Svc" and "Get" give "pkg.Svc/Get".
     */
    public static String generateFullMethodName(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }

    /**
     * Shows only the name, so formatted messages and logs print "service/method".
     */
    @Override
    public String toString() {
        return fullMethodName;
    }
}
