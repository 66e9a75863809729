/*
 * Builds the trigger/trigger.proto file descriptor at class initialization from the Trigger Java
 * enum alone, with descriptor.proto as its single dependency. getDescriptor returns that one
 * cached instance.
 */
package com.peldador.iris.campaign.trigger;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public final class TriggerProto {
  private static Descriptors.FileDescriptor
      descriptor = buildDescriptor();

  static {
    DescriptorProtos.getDescriptor();
  }

  private TriggerProto() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /** The descriptor of trigger/trigger.proto, built in code from its enums. */
  private static Descriptors.FileDescriptor buildDescriptor() {
    DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
        .setName("trigger/trigger.proto")
        .setPackage("trigger")
        .setSyntax("proto3")
        .addDependency(DescriptorProtos.getDescriptor().getName())
        .addEnumType(enumType("Trigger", Trigger.values()))
        .build();
    try {
      // buildFrom checks the dependency name listed above against the descriptor passed in this
      // array, so the two must name the same file.
      return Descriptors.FileDescriptor.buildFrom(file,
          new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
    } catch (Descriptors.DescriptorValidationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** The enum's values as the Java enum numbers them, UNRECOGNIZED left out. */
  private static <E extends Enum<E> & ProtocolMessageEnum> DescriptorProtos.EnumDescriptorProto enumType(
      String name, E[] values) {
    DescriptorProtos.EnumDescriptorProto.Builder type = DescriptorProtos.EnumDescriptorProto.newBuilder().setName(name);
    for (E value : values) {
      // Constants named UNRECOGNIZED are skipped. The rest are added in declaration order with
      // their own numbers, so a value's position matches its ordinal only while UNRECOGNIZED is
      // declared last.
      if (!value.name().equals("UNRECOGNIZED")) {
        type.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
            .setName(value.name()).setNumber(value.getNumber()));
      }
    }
    return type.build();
  }
}
