package com.peldador.iris.app;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

public final class AppProto {
  private AppProto() {}

  private static Descriptors.FileDescriptor references =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"", },
          new Descriptors.FileDescriptor[] {
              DescriptorProtos.getDescriptor(),
          });

  static {
    DescriptorProtos.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return references;
  }
}
