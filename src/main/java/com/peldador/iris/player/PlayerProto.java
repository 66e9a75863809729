/*
 * Builds the descriptor for Player at class load time, from a file description assembled in code
 * that depends on AppProto's descriptor. Player's descriptor and field accessor table are then
 * taken from the built file and kept in static fields. Player and its Builder read both fields for
 * reflection and hashing, so this initializer must finish before either is used.
 */
package com.peldador.iris.player;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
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
    // AppProto's descriptor must already exist so that ".app.App" in the app field can be resolved
    // when the file is built.
    Descriptors.FileDescriptor[] dependencies =
      new Descriptors.FileDescriptor[] {
          AppProto.getDescriptor(),
      };
    // Built in code: Player's fields as its parsing reads them (tags 8, 16, 24).
    DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
        .setName("player/player.proto")
        .setPackage("player")
        .setSyntax("proto3")
        .addDependency(AppProto.getDescriptor().getName())
        .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
            .setName("Player")
            .addField(field("playerId", 1, Type.TYPE_INT64, null))
            .addField(field("app", 2, Type.TYPE_ENUM, ".app.App"))
            .addField(field("accountId", 3, Type.TYPE_INT64, null)))
        .build();
    try {
      // Validation fails if a field's type name cannot be resolved, and the failure surfaces as a
      // class initialization error.
      fileDescriptor = Descriptors.FileDescriptor.buildFrom(file, dependencies);
    } catch (Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
    playerDescriptor =
      PlayerProto.fileDescriptor
          .getMessageTypes().get(0);
    // Each name is turned into accessor names by reflection, for example "PlayerId" into
    // getPlayerId, so the names must match the methods of Player and Builder.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        playerDescriptor,
        new String[] { "PlayerId", "App", "AccountId", });
    // Touching the dependency's descriptor here makes AppProto's static setup run whenever this
    // class loads.
    AppProto.getDescriptor();
  }

  private PlayerProto() {}
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Every field is marked optional and uses its name as its JSON name. A type name is set only
   * when one is passed, which for Player is just the enum field.
   */
  private static DescriptorProtos.FieldDescriptorProto field(String name, int number, Type type,
      String typeName) {
    DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setName(name).setNumber(number).setType(type)
        .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL).setJsonName(name);
    if (typeName != null) {
      field.setTypeName(typeName);
    }
    return field.build();
  }
}
