package com.peldador.iris.campaign.trigger;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;

public final class TriggerProto {
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new String[] {""},
        new Descriptors.FileDescriptor[] {
          DescriptorProtos.getDescriptor(),
        });

  static {
    DescriptorProtos.getDescriptor();
  }

  private TriggerProto() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
