/*
 * Builds a protobuf file descriptor for app/app.proto once, during class initialization, and its
 * only enum type is generated from App's constants. buildDescriptor assembles the file proto and
 * validates it with descriptor.proto as its sole dependency. enumType turns each Java constant
 * into a value with the same name and number.
 */
package com.peldador.iris.app;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public final class AppProto {
  private AppProto() {}

  private static Descriptors.FileDescriptor references = buildDescriptor();

  static {
    DescriptorProtos.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return references;
  }

  /** The descriptor of app/app.proto, built in code from its enums. */
  private static Descriptors.FileDescriptor buildDescriptor() {
    DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
        .setName("app/app.proto")
        .setPackage("app")
        .setSyntax("proto3")
        .addDependency(DescriptorProtos.getDescriptor().getName())
        .addEnumType(enumType("App", App.values()))
        .build();
    try {
      return Descriptors.FileDescriptor.buildFrom(file,
          new Descriptors.FileDescriptor[] {DescriptorProtos.getDescriptor()});
    } catch (Descriptors.DescriptorValidationException e) {
      // The failure happens inside static initialization, so it is rethrown as an initializer
      // error and AppProto cannot be used afterwards.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** The enum's values as the Java enum numbers them, UNRECOGNIZED left out. */
  private static <E extends Enum<E> & ProtocolMessageEnum> DescriptorProtos.EnumDescriptorProto enumType(
      String name, E[] values) {
    DescriptorProtos.EnumDescriptorProto.Builder type = DescriptorProtos.EnumDescriptorProto.newBuilder().setName(name);
    for (E value : values) {
      // UNRECOGNIZED must be skipped because its getNumber() throws.
      if (!value.name().equals("UNRECOGNIZED")) {
        type.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder()
            .setName(value.name()).setNumber(value.getNumber()));
      }
    }
    return type.build();
  }
}
