package com.peldador.iris.player;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.peldador.iris.app.AppProto;

public final class PlayerProto {
  static final Descriptors.Descriptor
    playerDescriptor;
  static final
      GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      ""
    };
    Descriptors.FileDescriptor[] dependencies =
      new Descriptors.FileDescriptor[] {
          AppProto.getDescriptor(),
      };
    fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData, dependencies);
    playerDescriptor =
      (Descriptors.Descriptor)PlayerProto.fileDescriptor
          .getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        playerDescriptor,
        new String[] { "PlayerId", "App", "AccountId", });
    AppProto.getDescriptor();
  }

  private PlayerProto() {}
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
}
