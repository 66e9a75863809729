/*
 * Builds the gRPC descriptor for a unary targetingQuery call on first use. The call sends a
 * ConfigSyncRequest and receives a ConfigResultsResponse. The descriptor is then cached in a
 * volatile static field and reused.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Utility class that provides methods for creating GRPC client methods to call the Circumstances service API.
 */
public abstract class CircumstancesServiceMethods {

  public static volatile MethodDescriptor targetingQueryMethod;

  /**
   * Returns a gRPC service method for performing a unary call to targetingQuery().
   */
  public static MethodDescriptor getTargetingQueryMethod() {
    // The volatile field is read into a local once. The common path costs one read, and the check
    // below re-reads it under the class lock so only one descriptor is built.
    MethodDescriptor getTargetingQueryMethod = targetingQueryMethod;
    if (getTargetingQueryMethod == null) {
      synchronized (CircumstancesServiceMethods.class) {
        getTargetingQueryMethod = targetingQueryMethod;
        if (getTargetingQueryMethod == null) {
          MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
          builder.type = MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "snapchat.cdp.cof.CircumstancesService", "targetingQuery");
          builder.sampledToLocalTracing = true;
          ConfigSyncRequest request = ConfigSyncRequest.getDefaultInstance();
          ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
          // Each marshaller gets its message type's default instance, which fixes the type it
          // reads and writes.
          builder.requestMarshaller = new MessageMarshaller(request);
          ConfigResultsResponse response = ConfigResultsResponse.getDefaultInstance();
          builder.responseMarshaller = new MessageMarshaller(response);
          targetingQueryMethod = getTargetingQueryMethod = builder.build();
        }
      }
    }
    return getTargetingQueryMethod;
  }
}
