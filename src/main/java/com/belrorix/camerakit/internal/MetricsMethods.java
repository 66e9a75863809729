/*
 * Lazily builds and caches the unary call descriptors for the SetBusinessEvents and
 * SetOperationalMetrics methods of com.belrorix.camerakit.v3.Metrics. Each getter fills an
 * OptionsBuilder with the call mode, the full method name, flagThree set to true, and request and
 * response marshallers made from default message instances. It then builds the descriptor once and
 * stores it in a volatile field. Both getters lock on MetricsMethods.class, so they never build at
 * the same time.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class MetricsMethods {

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees the descriptor it
     * refers to as fully built.
     */
    public static volatile StateStore setOperationalMetricsMethod;
    public static volatile StateStore setBusinessEventsMethod;
    public static volatile StateStore extraMethod;

    public static StateStore getSetBusinessEventsMethod() {
        StateStore methodDescriptor = setBusinessEventsMethod;
        // Fast path: once the field is set, callers return without locking.
        if (methodDescriptor == null) {
            synchronized (MetricsMethods.class) {
                // Reread under the lock because another thread may have built the descriptor while
                // this one waited.
                methodDescriptor = setBusinessEventsMethod;
                if (methodDescriptor == null) {
                    OptionsBuilder newBuilder =
                            StateStore
                                    .newBuilder();
                    newBuilder.mode = (MethodType2.UNARY);
                    newBuilder.label = (StateStore.fullMethodName(
                            "com.belrorix.camerakit.v3.Metrics",
                            "SetBusinessEvents"));
                    newBuilder.flagThree = (true);
                    BatchEventsMessage batchEventsRequest =
                            BatchEventsMessage.getDefaultInstanceForType();
                    // Read only so that MarshallerSupport gets initialised.
                    RegistryHandle registry = MarshallerSupport.defaultRegistry;
                    // sourceA gets the request marshaller, built from BatchEventsMessage's default
                    // instance; sourceB below gets the response marshaller, built from
                    // ParsedConfig.
                    newBuilder.sourceA = (
                            new ProtoMarshaller(
                                    batchEventsRequest));
                    ParsedConfig batchEventsResponse =
                            ParsedConfig.getDefaultInstanceCopy();
                    newBuilder.sourceB = (
                            new ProtoMarshaller(
                                    batchEventsResponse));
                    // The field is assigned only after build() returns, so no caller sees a
                    // descriptor that is still being configured.
                    methodDescriptor = newBuilder.build();
                    setBusinessEventsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static StateStore getSetOperationalMetricsMethod() {
        StateStore methodDescriptor = setOperationalMetricsMethod;
        if (methodDescriptor == null) {
            synchronized (MetricsMethods.class) {
                methodDescriptor = setOperationalMetricsMethod;
                if (methodDescriptor
                        == null) {
                    OptionsBuilder newBuilder =
                            StateStore
                                    .newBuilder();
                    newBuilder.mode = (MethodType2.UNARY);
                    newBuilder.label = (StateStore.fullMethodName(
                            "com.belrorix.camerakit.v3.Metrics",
                            "SetOperationalMetrics"));
                    newBuilder.flagThree = (true);
                    // Same steps as the business-events getter, with OperationalMetricsRequest and
                    // OperationalMetricsResponse as the message types.
                    OperationalMetricsRequest setOperationalMetricsRequest =
                            OperationalMetricsRequest.getDefaultInstance();
                    // Read only so that MarshallerSupport gets initialised.
                    RegistryHandle registry = MarshallerSupport.defaultRegistry;
                    newBuilder.sourceA = (
                            new ProtoMarshaller(
                                    setOperationalMetricsRequest));
                    OperationalMetricsResponse setOperationalMetricsResponse =
                            OperationalMetricsResponse.getDefaultInstance();
                    newBuilder.sourceB = (
                            new ProtoMarshaller(
                                    setOperationalMetricsResponse));
                    methodDescriptor = newBuilder.build();
                    setOperationalMetricsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
