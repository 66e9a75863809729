/*
 * Builds, at class load, a standalone descriptor for the PushClickEvent message, whose three
 * fields are all int64. The file has no dependencies. The descriptor and accessor table exposed
 * after the static block depend on it running first, which textual order ensures.
 */
package com.peldador.iris.campaign.event;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptor of {@link Event.PushClickEvent}, which Event's own descriptor does not hold.
 */
final class PushClickEventProto {
    private static final Descriptors.FileDescriptor descriptor;

    static {
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("campaign/event/push_click_event.proto")
                .setPackage("event")
                .setSyntax("proto3")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PushClickEvent")
                        .addField(field("eventTs", 1))
                        .addField(field("campaignId", 2))
                        .addField(field("groupId", 3)))
                .build();
        try {
            // An empty dependency array suffices because every field is a scalar and no type name
            // needs resolving.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Index 0 is the only message added above.
     */
    static final Descriptors.Descriptor pushClickEventDescriptor = descriptor.getMessageTypes().get(0);
    /**
     * The names follow field order (eventTs 1, campaignId 2, groupId 3) and must match the message
     * class's accessor names.
     */
    static final GeneratedMessageV3.FieldAccessorTable pushClickEventFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(pushClickEventDescriptor,
                    new String[]{"EventTs", "CampaignId", "GroupId"});

    private PushClickEventProto() {
    }

    /**
     * Every field built here is a single optional int64, so adding a field of any other type needs
     * a different helper.
     */
    private static DescriptorProtos.FieldDescriptorProto field(String name, int number) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setNumber(number).setType(Type.TYPE_INT64).setLabel(Label.LABEL_OPTIONAL)
                .setJsonName(name).build();
    }
}
