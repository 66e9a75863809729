/*
 * Builds the gRPC descriptors for two unary Lenses calls on first use and caches them. GetGroup
 * sends a GroupRequest and receives a LensCollection; GetGroupLens sends a GroupLensRequest and
 * receives a LensMessage. Each getter uses double-checked locking on its own volatile field. Both
 * lock the class object, so the two builds never run at the same time. Both calls are marked safe
 * and idempotent.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Utility class that provides methods for creating GRPC client methods to call the Lenses service API.
 */
public abstract class LensesServiceMethods {

  /**
   * Null until getGroupMethod first builds it; it then holds the descriptor shared by every
   * caller.
   */
  public static volatile MethodDescriptor groupMethodCache;
  /**
   * Null until getGroupLensMethod first builds it; it then holds the descriptor shared by every
   * caller.
   */
  public static volatile MethodDescriptor groupLensMethodCache;

  /**
   * Returns a gRPC service method for performing a unary call to GetGroupLens().
   */
  public static MethodDescriptor getGroupLensMethod() {
    MethodDescriptor getGroupLensMethod = groupLensMethodCache;
    if (getGroupLensMethod == null) {
      synchronized (LensesServiceMethods.class) {
        // Re-read under the lock because another thread may have built the descriptor between the
        // unlocked check and taking the lock; skipping this could build two.
        getGroupLensMethod = groupLensMethodCache;
        if (getGroupLensMethod == null) {
          MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
          builder.type = MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "com.belrorix.camerakit.v3.Lenses", "GetGroupLens");
          // In gRPC terms, safe means the call has no side effects and idempotent means repeating
          // it has the same effect as one call.
          builder.safe = true;
          builder.idempotent = true;
          builder.sampledToLocalTracing = true;
          GroupLensRequest request = GroupLensRequest.getDefaultInstance();
          ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
          builder.requestMarshaller = new MessageMarshaller(request);
          LensMessage response = LensMessage.getDefaultInstance();
          builder.responseMarshaller = new MessageMarshaller(response);
          // The chained assignment stores the finished descriptor in the volatile field and keeps
          // it in the local, so this caller returns the same object later callers read.
          groupLensMethodCache = getGroupLensMethod = builder.build();
        }
      }
    }
    return getGroupLensMethod;
  }

  /**
   * Returns a gRPC service method for performing a unary call to GetGroup().
   */
  public static MethodDescriptor getGroupMethod() {
    MethodDescriptor getGroupMethod = groupMethodCache;
    if (getGroupMethod == null) {
      synchronized (LensesServiceMethods.class) {
        // Same re-check as in getGroupLensMethod, with the same shared class lock.
        getGroupMethod = groupMethodCache;
        if (getGroupMethod == null) {
          MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
          builder.type = MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "com.belrorix.camerakit.v3.Lenses", "GetGroup");
          builder.safe = true;
          builder.idempotent = true;
          builder.sampledToLocalTracing = true;
          GroupRequest request = GroupRequest.getDefaultInstance();
          ExtensionRegistryLite registry = ProtoLiteUtils.globalRegistry;
          builder.requestMarshaller = new MessageMarshaller(request);
          LensCollection response = LensCollection.getDefaultInstance();
          builder.responseMarshaller = new MessageMarshaller(response);
          // Only a completely built descriptor is published, so a thread on the unlocked path
          // never sees a partial one.
          groupMethodCache = getGroupMethod = builder.build();
        }
      }
    }
    return getGroupMethod;
  }
}
