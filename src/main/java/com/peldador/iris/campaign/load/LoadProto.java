package com.peldador.iris.campaign.load;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

public final class LoadProto {
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] {""},
        new Descriptors.FileDescriptor[] {
          DescriptorProtos.getDescriptor(),
        });

  static {
    DescriptorProtos.getDescriptor();
  }

  private LoadProto() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
