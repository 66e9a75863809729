/*
 * Builds a protobuf file descriptor once, in the static initializer, from the serialized
 * descriptor data with the descriptor.proto types as its only dependency, and getDescriptor
 * returns that same instance on every call.
 */
package com.peldador.iris.appfamily;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

public final class AppFamilyProto {
  private AppFamilyProto() {}
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData,
      new Descriptors.FileDescriptor[] {
        DescriptorProtos.getDescriptor(),
      });
    DescriptorProtos.getDescriptor();
  }
}
