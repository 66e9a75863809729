/*
 * Builds, once at class load, the descriptor for the file holding KeyValueConst and
 * KeyValueCollectionConst, together with the reflection accessor tables those two classes use. The
 * descriptor is assembled in code from a FileDescriptorProto. Its field numbers and types must
 * therefore match the tags the message classes read and write: key 1 and value 2 as strings, and
 * value 1 as a repeated KeyValueConst.
 */
package com.peldador.iris.condition;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptors of the key-value constants of campaign conditions (KeyValueConst and
 * KeyValueCollectionConst), which ConditionProto does not describe.
 */
final class KeyValueConstProto {
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // The package set here forms the full type name ".condition.KeyValueConst" that the
        // collection's field refers to.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("condition/key_value_const.proto")
                .setPackage("condition")
                .setSyntax("proto3")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("KeyValueConst")
                        .addField(field("key", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING,
                                DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL, null))
                        .addField(field("value", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING,
                                DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL, null)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("KeyValueCollectionConst")
                        .addField(field("value", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE,
                                DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED, ".condition.KeyValueConst")))
                .build();
        try {
            // No dependencies are passed, which works because the only type referenced is declared
            // in this same file; a validation failure aborts class loading.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Indexes 0 and 1 follow the order of the addMessageType calls. These fields must stay below
     * the static block, because static initializers run in textual order and descriptor would
     * otherwise still be null.
     */
    static final Descriptors.Descriptor keyValueConstDescriptor = descriptor.getMessageTypes().get(0);

    /**
     * The camel-case names "Key" and "Value" are what the accessor table uses to find getKey,
     * setKey and the like by reflection.
     */
    static final GeneratedMessageV3.FieldAccessorTable keyValueConstFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(keyValueConstDescriptor, new String[]{"Key", "Value"});

    static final Descriptors.Descriptor keyValueCollectionConstDescriptor = descriptor.getMessageTypes().get(1);

    static final GeneratedMessageV3.FieldAccessorTable keyValueCollectionConstFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(keyValueCollectionConstDescriptor, new String[]{"Value"});

    private KeyValueConstProto() {
    }

    /**
     * Sets a type name only for message fields, and uses the field name unchanged as its JSON
     * name.
     */
    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type, DescriptorProtos.FieldDescriptorProto.Label label,
            String typeName) {
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setNumber(number).setType(type).setLabel(label).setJsonName(name);
        if (typeName != null) {
            field.setTypeName(typeName);
        }
        return field.build();
    }
}
